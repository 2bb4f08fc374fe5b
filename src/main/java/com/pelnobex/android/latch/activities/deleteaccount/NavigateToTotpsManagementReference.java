/*
 * Exposes the TOTP management route of DeleteAccountImplicationsActivity as a zero-argument
 * function reference bound to that activity. Invoke calls the static launchTotpsManagement, which
 * reaches the private method that opens the dashboard's totp tab with the back animation.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToTotpsManagementReference extends FunctionReferenceImpl implements Function0 {
    NavigateToTotpsManagementReference(Object obj) {
        super(0, obj, DeleteAccountImplicationsActivity.class, "navigateToTotpsManagement", "navigateToTotpsManagement()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToTotpsManagement2();
        return Unit.INSTANCE;
    }

    public final void navigateToTotpsManagement2() {
        DeleteAccountImplicationsActivity.launchTotpsManagement((DeleteAccountImplicationsActivity) this.receiver);
    }
}
