/*
 * Handles a positive rating. It tells the view model about the like, then asks the activity to
 * start the Play review flow, whose end calls onShowConfirmation on the same view model.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingViewModel;

final class RequestInAppReviewAction extends Lambda implements Function0 {
    final RatingAppActivity ratingActivity;

    public RequestInAppReviewAction(RatingAppActivity ratingAppActivity) {
        super(0);
        ratingActivity = ratingAppActivity;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        RatingAppActivity ratingAppActivity = ratingActivity;
        // The like is recorded before the review request starts. Both steps use the view model
        // currently stored on the activity.
        new LikeClickedReference(RatingAppActivity.getViewModel(ratingAppActivity)).invoke();
        RatingViewModel viewModel = RatingAppActivity.getViewModel(ratingActivity);
        RatingAppActivity.requestInAppReview(ratingAppActivity, new ShowConfirmationReference(viewModel));
    }
}
