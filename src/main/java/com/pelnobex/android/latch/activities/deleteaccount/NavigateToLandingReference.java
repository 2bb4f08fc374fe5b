/*
 * Wraps the landing navigation of DeleteAccountActivity as a zero-argument Kotlin function
 * reference bound to that activity. Invoke goes through the static launchLanding, because the
 * activity's navigateToLandingActivity is private; this class's method of the same name only
 * forwards to it.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToLandingReference extends FunctionReferenceImpl implements Function0 {
    NavigateToLandingReference(Object obj) {
        super(0, obj, DeleteAccountActivity.class, "navigateToLandingActivity", "navigateToLandingActivity()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToLandingActivity();
        return Unit.INSTANCE;
    }

    public final void navigateToLandingActivity() {
        DeleteAccountActivity.launchLanding((DeleteAccountActivity) this.receiver);
    }
}
