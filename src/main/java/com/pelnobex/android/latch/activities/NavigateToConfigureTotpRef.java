/*
 * Bound reference to the activity's navigateToConfigureTotp, passed to the screen as a no-argument
 * callback that opens manual TOTP entry.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToConfigureTotpRef extends FunctionReferenceImpl implements Function0 {
    NavigateToConfigureTotpRef(Object obj) {
        super(0, obj, TutorialWebViewActivity.class, "navigateToConfigureTotp", "navigateToConfigureTotp()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Reaches the private method through the activity's static accessor; the receiver must be a
     * TutorialWebViewActivity or the cast throws.
     */
    public final void perform() {
        TutorialWebViewActivity.access$navigateToConfigureTotp((TutorialWebViewActivity) this.receiver);
    }
}
