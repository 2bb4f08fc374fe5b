package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import brand.Brand;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import feedback.ConfirmButtonInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import logging.Logger;
import navigation.ActivityNavigator;
import navigation.AnimatedActivity;
import rating.RatingViewModel;
import resources.StringIds;
import theme.AppBrand;
import theme.ThemeKt;

import com.pelnobex.android.latch.LatchFeedbackSuccessActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.tools.TransitionAnimation;

/**
 * Screen for the android platform to open the in App Rating system
 */
public final class RatingAppActivity extends BaseComposeActivity {

    private RatingViewModel viewModel;

    // Accessors used by the screen callbacks declared outside this class.
    public static final RatingViewModel getViewModel(RatingAppActivity activity) {
        return activity.viewModel;
    }

    public static final void navigateToFeedbackSuccess(RatingAppActivity activity) {
        activity.onNavigateToFeedbackSuccess();
    }

    public static final void setViewModel(RatingAppActivity activity, RatingViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static final void requestInAppReview(RatingAppActivity activity, Function0<Unit> onFinishAction) {
        activity.startInAppReview(onFinishAction);
    }

    /**
     * Executed when the lifecycle starts.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        EdgeToEdgeHelper.apply(this, true);
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(1872147748, true, new Function2() {

            @Override
            public Object invoke(Object composer, Object changed) {
                perform((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void perform(Composer composer, int changed) {
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1872147748, changed, -1, "com.pelnobex.android.latch.activities.RatingAppActivity.onCreate.<anonymous> (RatingAppActivity.kt:32)");
                    }
                    ThemeKt.AppTheme(new AppBrand(), ComposableLambdaKt.composableLambda(composer, 842463255, true, new RatingScreenContent(RatingAppActivity.this)), composer, Brand.$stable | 0x30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }), 1, null);
    }

    /**
     * Custom back press handling. Closes the screen when the view model allows it.
     */
    @Override
    public void handleBackPressed() {
        if (this.viewModel.shouldCloseOnBack()) {
            AnimatedActivity.finishWithAnimation$default(this, 0, 0, 3, null);
        }
    }

    /**
     * Show the in Feedback Success Screen implemented inside the Latch App.
     */
    private void onNavigateToFeedbackSuccess() {
        this.viewModel.onFeedbackSuccessShown();
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                viewModel.onFeedbackSuccessConfirmed();
                return Unit.INSTANCE;
            }
        };
        ConfirmButtonInfo buttonInfo = new ConfirmButtonInfo(StringIds.feedbackSuccessButton, action);
        LatchFeedbackSuccessActivity.Companion companion = LatchFeedbackSuccessActivity.INSTANCE;
        Context context = this;
        Intent intent = companion.createIntent(context, StringIds.feedbackSuccessTitle, StringIds.feedbackSuccessDescription, buttonInfo);
        ActivityNavigator.navigate(this, intent, TransitionAnimation.SLIDE);
        finish();
    }

    /**
     * Request the in App Rate Dialog to the Google Play Services
     *
     * @param onFinishAction Action executed when the In app dialog finishes.
     */
    private void startInAppReview(final Function0<Unit> onFinishAction) {
        final ReviewManager manager = ReviewManagerFactory.create(getApplicationContext());
        Task<ReviewInfo> reviewInfo = manager.requestReviewFlow();
        reviewInfo.addOnCompleteListener(task -> onReviewFlowRequested(manager, this, onFinishAction, task));
    }

    private static void onReviewFlowRequested(ReviewManager reviewManager, RatingAppActivity activity, final Function0<Unit> onFinishAction, Task<ReviewInfo> task) {
        if (!task.isSuccessful()) {
            String str = "Error requesting the review flow " + task.getException();
            Logger.log$default(6, "RatingAppActivity", str, null, 8, null);
            return;
        }
        Object result = task.getResult();
        Task<Void> flow = reviewManager.launchReviewFlow(activity, (ReviewInfo) result);
        flow.addOnCompleteListener(flowTask -> onReviewFlowCompleted(onFinishAction, flowTask));
    }

    private static void onReviewFlowCompleted(Function0<Unit> onFinishAction, Task<Void> task) {
        onFinishAction.invoke();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final int $stable = 8;
    public static final Companion INSTANCE = new Companion(null);
}
