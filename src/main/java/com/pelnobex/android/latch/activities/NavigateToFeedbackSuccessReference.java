/*
 * Binds the activity's feedback-success navigation as a no-argument callback for the rating
 * screen.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToFeedbackSuccessReference extends FunctionReferenceImpl implements Function0 {
    NavigateToFeedbackSuccessReference(Object obj) {
        super(0, obj, RatingAppActivity.class, "onNavigateToFeedbackSuccess", "onNavigateToFeedbackSuccess()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // onNavigateToFeedbackSuccess is private, so the call goes through the activity's public
        // static accessor.
        RatingAppActivity.navigateToFeedbackSuccess((RatingAppActivity) receiver);
    }
}
