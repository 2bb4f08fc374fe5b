/*
 * Wraps the rating screen's dismiss request as a no-argument callback that holds the activity it
 * acts on.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissRatingAction extends Lambda implements Function0 {
    final RatingAppActivity ratingActivity;

    public DismissRatingAction(RatingAppActivity ratingAppActivity) {
        super(0);
        ratingActivity = ratingAppActivity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // Going through the dispatcher lets the registered back callbacks decide what happens,
        // instead of finishing the activity directly.
        ratingActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
