/*
 * Bridges the deletion screen's continue action to DeleteAccountImplicationsActivity as a
 * zero-argument reference bound to that activity. Its invoke calls the static launchDeleteAccount,
 * because the target method is private. The name and signature strings describe that target for
 * Kotlin reflection.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToDeleteAccountReference extends FunctionReferenceImpl implements Function0 {
    NavigateToDeleteAccountReference(Object obj) {
        super(0, obj, DeleteAccountImplicationsActivity.class, "navigateToDeleteAccount", "navigateToDeleteAccount()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToDeleteAccount2();
        return Unit.INSTANCE;
    }

    public final void navigateToDeleteAccount2() {
        DeleteAccountImplicationsActivity.launchDeleteAccount((DeleteAccountImplicationsActivity) this.receiver);
    }
}
