/*
 * Exposes the latches management route of DeleteAccountImplicationsActivity as a zero-argument
 * function reference bound to that activity. Invoke calls the static launchLatchesManagement,
 * which reaches the private method that opens the dashboard's latches tab with the back animation.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToLatchesManagementReference extends FunctionReferenceImpl implements Function0 {
    NavigateToLatchesManagementReference(Object obj) {
        super(0, obj, DeleteAccountImplicationsActivity.class, "navigateToLatchesManagement", "navigateToLatchesManagement()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToLatchesManagement2();
        return Unit.INSTANCE;
    }

    public final void navigateToLatchesManagement2() {
        DeleteAccountImplicationsActivity.launchLatchesManagement((DeleteAccountImplicationsActivity) this.receiver);
    }
}
