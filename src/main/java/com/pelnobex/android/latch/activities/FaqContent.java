/*
 * Inner composable body of the FAQ screen. It resolves FaqViewModel through Hilt from the current
 * ViewModelStoreOwner, registers it on the activity lifecycle, and stores it in the activity. It
 * then collects the view model's ui state as Compose state and renders FaqScreen. The screen's
 * callbacks are small function objects: five bound to the view model (subsection, entry, search
 * text, close search, see all) and three bound to the activity (back through the dispatcher,
 * finish, open link).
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

import com.pelnobex.android.latch.faq.ui.FaqScreenKt;
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqUiState;
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FaqContent extends Lambda implements Function2 {
    final FaqActivity activity;

    FaqContent(FaqActivity activity) {
        super(2);
        this.activity = activity;
    }

    /**
     * Reads the current value of the collected State. The cast assumes the flow emits FaqUiState.
     */
    private static final FaqUiState unwrapState(State state) {
        return (FaqUiState) state.getValue();
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(842816435, changed, -1,
                        "com.pelnobex.android.latch.activities.FaqActivity.onCreate.<anonymous>.<anonymous> (FaqActivity.kt:27)");
            }
            FaqActivity target = activity;
            // Obtain the view model from the current ViewModelStoreOwner
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // Throws when no ViewModelStoreOwner is in scope. Under the activity's setContent, the
            // activity itself fills that role.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the instance the owner's store already holds, when there is one, so every
            // recomposition gets the same view model.
            ViewModel created = ViewModelKt.viewModel(FaqViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ComponentActivity componentActivity = activity;
            FaqViewModel createdViewModel = (FaqViewModel) created;
            // Lets the view model observe the activity's lifecycle events.
            componentActivity.getLifecycle().addObserver(createdViewModel);
            // Stored before the reads below, which all go back through the activity field.
            FaqActivity.setViewModel(target, createdViewModel);
            FaqViewModel viewModel = FaqActivity.getViewModel(activity);
            FaqViewModel seeAllViewModel = null;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel = null;
            }
            // Subscribes to the view model's ui state flow while this body stays in composition.
            // Each new value recomposes this body and is passed on to FaqScreen.
            FaqUiState state = unwrapState(SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 8, 1));
            FaqActivity backActivity = activity;
            // Back from the screen goes through the activity's OnBackPressedDispatcher, not
            // straight to finish.
            OnNavigateBackFunction onNavigateBackFunction = new OnNavigateBackFunction(backActivity);
            FaqViewModel viewModel3 = FaqActivity.getViewModel(activity);
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel3 = null;
            }
            SubsectionSelectFunction subsectionSelectFunction = new SubsectionSelectFunction(viewModel3);
            FaqViewModel viewModel4 = FaqActivity.getViewModel(activity);
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel4 = null;
            }
            EntrySelectFunction entrySelectFunction = new EntrySelectFunction(viewModel4);
            FaqViewModel viewModel5 = FaqActivity.getViewModel(activity);
            if (viewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel5 = null;
            }
            SearchTextFunction searchTextFunction = new SearchTextFunction(viewModel5);
            FaqViewModel viewModel6 = FaqActivity.getViewModel(activity);
            if (viewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                viewModel6 = null;
            }
            CloseSearchFunction closeSearchFunction = new CloseSearchFunction(viewModel6);
            FaqActivity finishActivity = activity;
            // Calls finish on the activity directly rather than going through handleBack and its
            // canClose check.
            FinishFunction finishFunction = new FinishFunction(finishActivity);
            FaqActivity linkActivity = activity;
            LinkClickFunction linkClickFunction = new LinkClickFunction(linkActivity);
            FaqViewModel viewModel7 = FaqActivity.getViewModel(activity);
            if (viewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            } else {
                seeAllViewModel = viewModel7;
            }
            // All eight callback objects are created again on each run of this body, so FaqScreen
            // receives new instances after every state change.
            FaqScreenKt.FaqScreen(state, onNavigateBackFunction, subsectionSelectFunction, entrySelectFunction,
                    searchTextFunction, closeSearchFunction, finishFunction, linkClickFunction,
                    new SeeAllSectionsFunction(seeAllViewModel), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
