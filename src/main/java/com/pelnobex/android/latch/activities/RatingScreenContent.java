/*
 * Renders the rating screen inside the activity's theme. On each composition it looks up the Hilt
 * RatingViewModel from the current ViewModelStoreOwner, registers it as an observer of the
 * activity lifecycle and stores it on the activity. It then collects the view model's UI state and
 * passes it to RatingScreen along with freshly built callbacks. Each callback binds either the
 * activity or the view model read back through getViewModel.
 */
package com.pelnobex.android.latch.activities;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.pelnobex.android.latch.ratingapp.ui.RatingScreenKt;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingUiState;
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingViewModel;

final class RatingScreenContent extends Lambda implements Function2 {
    /**
     * This is the activity whose view model is looked up and stored. It is also the target of the
     * dismiss, like, finish and navigation callbacks.
     */
    final RatingAppActivity ratingActivity;

    RatingScreenContent(RatingAppActivity ratingAppActivity) {
        super(2);
        ratingActivity = ratingAppActivity;
    }

    /**
     * Reading the value registers a read, so a new UI state triggers recomposition.
     */
    private static RatingUiState collectState(State<RatingUiState> state) {
        return state.getValue();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        perform((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void perform(Composer composer, int changed) {
        // Worked case: changed = 6 gives 6 & 11 = 2, so with a skipping composer the whole body is
        // skipped; changed = 1 gives 1 and renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(842463255, changed, -1, "com.pelnobex.android.latch.activities.RatingAppActivity.onCreate.<anonymous>.<anonymous> (RatingAppActivity.kt:33)");
        }
        RatingAppActivity activity = this.ratingActivity;
        // Hilt view model lookup scoped to the current ViewModelStoreOwner
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Without an owner there is nowhere to keep the view model, so composition fails with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Owners that supply default creation extras, such as a ComponentActivity, pass them to
        // the factory; other owners get empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // Returns the RatingViewModel already stored in the owner, or else creates one with the
        // Hilt factory, so recompositions get the same instance while the owner lives.
        ViewModel viewModel = ViewModelKt.viewModel(RatingViewModel.class, owner, null, factory, extras, composer, 36936, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ComponentActivity componentActivity = this.ratingActivity;
        RatingViewModel ratingViewModel = (RatingViewModel) viewModel;
        // This compiles only because RatingViewModel is a LifecycleObserver, and the view model
        // then receives the activity's lifecycle events.
        componentActivity.getLifecycle().addObserver(ratingViewModel);
        // This must come before the callbacks below, because they read the view model back from
        // the activity.
        RatingAppActivity.setViewModel(activity, ratingViewModel);
        // collectAsState subscribes to the view model's UI state stream, and uiState holds its
        // value for this composition.
        RatingUiState uiState = collectState(SnapshotStateKt.collectAsState(RatingAppActivity.getViewModel(this.ratingActivity).getUiState(), null, composer, 8, 1));
        // Dismiss goes through the back dispatcher, while like combines a view model call with the
        // Play review request.
        DismissRatingAction dismissAction = new DismissRatingAction(this.ratingActivity);
        RequestInAppReviewAction likeAction = new RequestInAppReviewAction(this.ratingActivity);
        NotLikeClickedReference notLikeAction = new NotLikeClickedReference(RatingAppActivity.getViewModel(this.ratingActivity));
        CommentsChangedReference commentsChangedAction = new CommentsChangedReference(RatingAppActivity.getViewModel(this.ratingActivity));
        CommentsFocusChangedReference commentsFocusAction = new CommentsFocusChangedReference(RatingAppActivity.getViewModel(this.ratingActivity));
        CommentsIntoViewReference commentsIntoViewAction = new CommentsIntoViewReference(RatingAppActivity.getViewModel(this.ratingActivity));
        SentCommentsClickedReference sentCommentsAction = new SentCommentsClickedReference(RatingAppActivity.getViewModel(this.ratingActivity));
        FinishReference finishAction = new FinishReference(this.ratingActivity);
        // The argument order is fixed: the state comes first, then the callbacks for dismiss,
        // like, not-like, comment edits, comment focus, comments into view, send, finish and
        // feedback success.
        RatingScreenKt.RatingScreen(uiState, dismissAction, likeAction, notLikeAction, commentsChangedAction, commentsFocusAction, commentsIntoViewAction, sentCommentsAction, finishAction, new NavigateToFeedbackSuccessReference(this.ratingActivity), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
