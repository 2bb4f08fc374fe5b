/*
 * Shows the pairing token screen with a Hilt PairingTokenViewModel that also observes the activity
 * lifecycle. onCreate sets ContentLambda as content, and ContentLambda wraps ScreenLambda in
 * AppTheme with default options. ScreenLambda gets the view model from the current
 * ViewModelStoreOwner. It gives PairingTokenScreen a remembered CloseAction, which sends a back
 * press through the dispatcher. handleBack always finishes with the back enter and exit
 * animations.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.pairingtoken.ui.PairingTokenScreenKt;
import com.pelnobex.android.latch.pairingtoken.ui.viewmodel.PairingTokenViewModel;
import com.pelnobex.android.latch.tools.AnimRes;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Screen for a pairing token; closing goes through the back dispatcher.
 */
@AndroidEntryPoint(BaseActivity.class)
public final class PairingTokenActivity extends Hilt_PairingTokenActivity {

    /**
     * No state is checked: each call finishes the activity with the back animation pair.
     */
    @Override
    public void handleBack() {
        // Back closes the screen with the back transition.
        finishWithAnimation(AnimRes.backEnter, AnimRes.backExit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is set up before super.onCreate runs, with the flag true.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);

        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(1771570718, true, new ContentLambda())
        );
    }

    /**
     * Root composable: AppTheme with default ThemeOptions around a remembered ScreenLambda.
     */
    private final class ContentLambda extends Lambda implements Function2 {

        ContentLambda() {
            super(2);
        }

        public final void invoke(Composer composer, int changed) {
            // Runs the body unless Compose reports this call may be skipped; otherwise it moves
            // past the group without redrawing.
            if ((changed & 0x0000000b) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1771570718, changed, -1,
                            "com.pelnobex.android.latch.activities.PairingTokenActivity.onCreate.<anonymous> (PairingTokenActivity.kt:21)");
                }
                // The screen lambda is remembered under its own key, so recompositions reuse the
                // same ScreenLambda.
                AppThemeKt.AppTheme(
                        new ThemeOptions(),
                        (Function2) ComposableLambdaKt.composableLambda(
                                composer, 1174996689, true,
                                new ScreenLambda(PairingTokenActivity.this)
                        ),
                        composer,
                        ThemeOptions.$stable | 0x30,
                        0
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the token screen: it fetches the view model, registers it with the lifecycle,
     * remembers the close callback and calls the screen.
     */
    private static final class ScreenLambda extends Lambda implements Function2 {

        final PairingTokenActivity activity;

        ScreenLambda(PairingTokenActivity activity) {
            super(2);
            this.activity = activity;
        }

        public final void invoke(Composer composerArg, int changedArg) {
            if ((changedArg & 0x0000000b) != 2 || !composerArg.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1174996689, changedArg, -1,
                            "com.pelnobex.android.latch.activities.PairingTokenActivity.onCreate.<anonymous>.<anonymous> (PairingTokenActivity.kt:22)");
                }
                // Hilt view model scoped to the current ViewModelStoreOwner.
                composerArg.startReplaceableGroup(1890788296);
                // Without a ViewModelStoreOwner in the composition the view model has no home, so
                // this fails at once with IllegalStateException.
                ViewModelStoreOwner owner =
                        LocalViewModelStoreOwner.INSTANCE.getCurrent(composerArg, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerArg, 0);
                composerArg.startReplaceableGroup(1729797275);
                // Owners with default creation extras pass them on to the factory; any other owner
                // gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Returns the view model kept by the owner and creates it with the Hilt factory
                // only the first time, so recompositions share one instance.
                PairingTokenViewModel viewModel =
                        (PairingTokenViewModel) ViewModelKt.viewModel(
                                PairingTokenViewModel.class,
                                owner,
                                null,
                                factory,
                                extras,
                                composerArg,
                                36936,
                                0
                        );
                // Closes both replaceable groups opened above, innermost first; the starts and
                // ends must stay balanced.
                composerArg.endReplaceableGroup();
                composerArg.endReplaceableGroup();

                // The view model is added on every composition that is not skipped; the lifecycle
                // ignores an observer it already has.
                activity.getLifecycle().addObserver(viewModel);

                // Reuses the remembered callback while the activity is unchanged.
                composerArg.startReplaceableGroup(763431464);
                boolean activityChanged = composerArg.changed(activity);
                Object onClose = composerArg.rememberedValue();
                // Empty marks the first composition, when nothing is remembered yet; in that case
                // or after an activity change, a new CloseAction is stored, so the screen
                // otherwise keeps getting the same callback instance.
                if (activityChanged || onClose == Composer.Companion.getEmpty()) {
                    onClose = new CloseAction(activity);
                    composerArg.updateRememberedValue(onClose);
                }
                composerArg.endReplaceableGroup();
                // The screen receives the shared view model and the remembered close callback.
                PairingTokenScreenKt.PairingTokenScreen(
                        viewModel,
                        (Function0) onClose,
                        composerArg,
                        8,
                        0
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composerArg.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Close callback that holds the activity and never finishes it directly.
     */
    private static final class CloseAction extends Lambda implements Function0 {

        final PairingTokenActivity activity;

        CloseAction(PairingTokenActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void close() {
            // Dispatching a back press lets registered back callbacks handle the close instead of
            // being bypassed.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }

        @Override
        public Object invoke() {
            close();
            return Unit.INSTANCE;
        }
    }
}
