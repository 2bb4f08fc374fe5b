/*
 * Hosts the in-app rating flow. onCreate installs a Compose tree that applies the app theme and
 * renders RatingScreenContent, which looks up the RatingViewModel and stores it here through
 * setViewModel. Screen callbacks reach back through the static accessors, either to the view model
 * or to this activity's private steps. A positive rating asks Play's ReviewManager for a review
 * flow and runs the given finish action once that flow ends or fails to start. The
 * feedback-success path opens a separate confirmation activity and finishes this one.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.pelnobex.android.latch.LatchFeedbackSuccessActivity;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingViewModel;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;

/**
 * Screen for the android platform to open the in App Rating system
 */
@AndroidEntryPoint(BaseActivity.class)
public final class RatingAppActivity extends Hilt_RatingAppActivity {

    /**
     * RatingScreenContent sets this during composition, and handleBack and the feedback-success
     * path dereference it, so both need the screen to have been composed first.
     */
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

    /**
     * RequestInAppReviewAction uses this, passing a callback that calls onShowConfirmation on the
     * view model.
     */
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
        // This runs before super.onCreate, so the window setting is in place before the base
        // classes set up the activity.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);
        // setContent installs the composable root, whose body wraps RatingScreenContent in
        // AppTheme with default ThemeOptions.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1872147748, true, new Function2() {

            @Override
            public Object invoke(Object composer, Object changed) {
                perform((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void perform(Composer composer, int changed) {
                // Worked case: changed = 2 gives 2 & 11 = 2, so the body is skipped when the
                // composer is skipping; changed = 0 gives 0, and the body renders regardless.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1872147748, changed, -1, "com.pelnobex.android.latch.activities.RatingAppActivity.onCreate.<anonymous> (RatingAppActivity.kt:32)");
                    }
                    // AppTheme receives the screen as a composable lambda built with this activity
                    // as the target of its callbacks.
                    AppThemeKt.AppTheme(new ThemeOptions(), (Function2) ComposableLambdaKt.composableLambda(composer, 842463255, true, new RatingScreenContent(RatingAppActivity.this)), composer, ThemeOptions.$stable | 0x30, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing relevant changed and the composer allows skipping, so the previous
                    // output is kept.
                    composer.skipToGroupEnd();
                }
            }
        }));
    }

    /**
     * Custom back press handling. Closes the screen when the view model allows it.
     */
    @Override
    public void handleBack() {
        // shouldCloseOnBack decides; when it returns false, nothing happens here and the screen
        // stays open.
        if (this.viewModel.shouldCloseOnBack()) {
            finishWithAnimation();
        }
    }

    /**
     * Show the in Feedback Success Screen implemented inside the Latch App.
     */
    private void onNavigateToFeedbackSuccess() {
        this.viewModel.onFeedbackSuccessShown();
        // The action reads the viewModel field when it is invoked, not now. It is handed to
        // createIntent together with the button label.
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                viewModel.onFeedbackSuccessConfirmed();
                return Unit.INSTANCE;
            }
        };
        ConfirmButtonInfo buttonInfo = new ConfirmButtonInfo(R.string.rating_feedback_button, action);
        LatchFeedbackSuccessActivity.Companion companion = LatchFeedbackSuccessActivity.Companion;
        Context context = this;
        // The title and body are passed as resource ids, not as resolved strings.
        Intent intent = companion.createIntent(context, R.string.rating_feedback_title, R.string.rating_feedback_text, buttonInfo);
        // Starts the success screen with a slide-in transition. finish then removes this activity,
        // so going back does not return to the rating screen.
        ActivityNavigator.navigate(this, intent, TransitionAnimationType.SLIDE_IN);
        finish();
    }

    /**
     * Request the in App Rate Dialog to the Google Play Services
     *
     * @param onFinishAction Action executed when the In app dialog finishes.
     */
    private void startInAppReview(final Function0<Unit> onFinishAction) {
        final ReviewManager manager = ReviewManagerFactory.create(getApplicationContext());
        // The request is asynchronous, and nothing is shown until the listener sees the resulting
        // ReviewInfo.
        Task<ReviewInfo> reviewInfo = manager.requestReviewFlow();
        reviewInfo.addOnCompleteListener(task -> onReviewFlowRequested(manager, this, onFinishAction, task));
    }

    private static void onReviewFlowRequested(ReviewManager reviewManager, RatingAppActivity activity, final Function0<Unit> onFinishAction, Task<ReviewInfo> task) {
        // A failed request is logged with its exception and never launches the review UI.
        if (!task.isSuccessful()) {
            String str = "Error requesting the review flow " + task.getException();
            Log.e("RatingAppActivity", str);
            // Without the store's review the flow still ends, as after a review.
            onFinishAction.invoke();
            return;
        }
        Object result = task.getResult();
        // The ReviewInfo from the completed request is passed on, together with the activity that
        // the review UI is shown over.
        Task<Void> flow = reviewManager.launchReviewFlow(activity, (ReviewInfo) result);
        flow.addOnCompleteListener(flowTask -> onReviewFlowCompleted(onFinishAction, flowTask));
    }

    private static void onReviewFlowCompleted(Function0<Unit> onFinishAction, Task<Void> task) {
        // The task result is ignored, so success and failure of the launched flow both run the
        // finish action.
        onFinishAction.invoke();
    }

    /**
     * Holds no members; INSTANCE below is its shared instance.
     */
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
