/*
 * Shows a generic error screen whose titles, message, optional confirm button, analytics screen
 * name and top-bar flag all arrive as intent extras. Companion.createIntent writes these extras.
 * onCreate finishes at once unless the four required extras are present, and otherwise sets
 * ContentLambda as content. ScreenLambda obtains a Hilt GenericErrorViewModel, reads the extras
 * back and passes them to GenericErrorScreen with a remembered FinishAction. The extra keys are
 * string literals repeated in the writer, the check and the reader, so a rename must touch all
 * three.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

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
import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;
import com.pelnobex.android.latch.feedback.GenericErrorScreenKt;
import com.pelnobex.android.latch.feedback.GenericErrorViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint(BaseActivity.class)
public final class GenericErrorActivity extends Hilt_GenericErrorActivity {

    /**
     * Static companion through which callers reach createIntent.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds the intent builder; the marker constructor only delegates to the private no-argument
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds the launch intent. It always writes the four extras hasErrorExtras demands, so an
         * intent from here always passes that check. confirmButton and analyticsScreen are added
         * only when non-null. Example: a null confirmButton leaves out
         * "extra_confirm_button_info", and ScreenLambda then passes null as the button.
         */
        public final Intent createIntent(
            Context context,
            int titleRes,
            int mainTitleRes,
            String messageRes,
            String analyticsScreen,
            ConfirmButtonInfo confirmButton,
            boolean showTopBar
        ) {
            Intent intent = new Intent(context, GenericErrorActivity.class);
            intent.putExtra("extra_title_string_res", titleRes);
            intent.putExtra("extra_main_title_string_res", mainTitleRes);
            intent.putExtra("extra_message_string", messageRes);
            intent.putExtra("extra_show_top_bar", showTopBar);
            if (confirmButton != null) {
                // Read back in ScreenLambda with getParcelableExtra and kept only if it is a
                // ConfirmButtonInfo.
                intent.putExtra("extra_confirm_button_info", confirmButton);
            }
            if (analyticsScreen != null) {
                // When absent, ScreenLambda reads null and passes that to setAnalyticsScreen.
                intent.putExtra("extra_analytics_screen", analyticsScreen);
            }
            return intent;
        }
    }

    /**
     * True only when all four always-written extras are present; the optional button and analytics
     * extras are not checked.
     */
    private boolean hasErrorExtras() {
        return getIntent().hasExtra("extra_title_string_res")
            && getIntent().hasExtra("extra_main_title_string_res")
            && getIntent().hasExtra("extra_message_string")
            && getIntent().hasExtra("extra_show_top_bar");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs before edge-to-edge is enabled, with the flag true.
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this, true);

        // An intent that lacks any required extra closes the activity before content is set, so
        // nothing is drawn.
        if (!hasErrorExtras()) {
            finish();
            return;
        }

        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(1185336633, true, new ContentLambda())
        );
    }

    /**
     * Root composable: AppTheme with null options around a remembered ScreenLambda.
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
                            1185336633, changed, -1,
                            "com.pelnobex.android.latch.activities.GenericErrorActivity.onCreate.<anonymous> (GenericErrorActivity.kt:25)");
                }
                AppThemeKt.AppTheme(
                        null,
                        (Function2) ComposableLambdaKt.composableLambda(
                                composer, 633391660, true,
                                new ScreenLambda(GenericErrorActivity.this)
                        ),
                        composer,
                        48,
                        1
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
     * Builds the error screen: it fetches the view model, reads every input from the activity's
     * intent, remembers the close callback and calls the screen.
     */
    private static final class ScreenLambda extends Lambda implements Function2 {

        final GenericErrorActivity activity;

        ScreenLambda(GenericErrorActivity activity) {
            super(2);
            this.activity = activity;
        }

        public final void invoke(Composer composerArg, int changedArg) {
            if ((changedArg & 0x0000000b) != 2 || !composerArg.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            633391660, changedArg, -1,
                            "com.pelnobex.android.latch.activities.GenericErrorActivity.onCreate.<anonymous>.<anonymous> (GenericErrorActivity.kt:26)");
                }
                // Hilt view model scoped to the current ViewModelStoreOwner.
                composerArg.startReplaceableGroup(1890788296);
                // Without a ViewModelStoreOwner in the composition there is nowhere to keep the
                // view model, so this fails at once with IllegalStateException.
                ViewModelStoreOwner owner =
                        LocalViewModelStoreOwner.INSTANCE.getCurrent(composerArg, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerArg, 0);
                composerArg.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on to the factory; any
                // other owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Returns the view model kept by the owner and creates it with the Hilt factory
                // only when the owner has none yet, so later compositions get the same instance.
                GenericErrorViewModel viewModel =
                        (GenericErrorViewModel) ViewModelKt.viewModel(
                                GenericErrorViewModel.class,
                                owner,
                                null,
                                factory,
                                extras,
                                composerArg,
                                36936,
                                0
                        );
                // Closes the two replaceable groups opened above, innermost first; the starts and
                // ends must stay balanced.
                composerArg.endReplaceableGroup();
                composerArg.endReplaceableGroup();

                // Set again on each non-skipped composition; null means the intent had no
                // analytics extra.
                viewModel.setAnalyticsScreen(
                        activity.getIntent().getStringExtra("extra_analytics_screen"));
                // Registers the view model as an observer of the activity lifecycle on each
                // non-skipped composition.
                activity.getLifecycle().addObserver(viewModel);

                // -1 is only a fallback for a missing extra, which onCreate already rules out
                // before content is set.
                int titleRes = activity.getIntent().getIntExtra(
                        "extra_title_string_res",
                        -1
                );
                int mainTitleRes = activity.getIntent().getIntExtra(
                        "extra_main_title_string_res",
                        -1
                );
                String message = activity.getIntent()
                        .getStringExtra("extra_message_string");
                // A missing message becomes an empty string, so the screen never receives null.
                if (message == null) {
                    message = "";
                }

                Intent intent = activity.getIntent();
                ConfirmButtonInfo confirmButton = null;
                Parcelable parcelable;
                // The typed getter is only available from API 33.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = intent.getParcelableExtra(
                            "extra_confirm_button_info",
                            ConfirmButtonInfo.class
                    );
                } else {
                    // Below API 33 the untyped getter is used, and any value that is not a
                    // ConfirmButtonInfo is dropped to null.
                    Parcelable legacyParcelable = intent.getParcelableExtra("extra_confirm_button_info");
                    parcelable = legacyParcelable instanceof ConfirmButtonInfo ? legacyParcelable : null;
                }
                // On both paths only a real ConfirmButtonInfo is kept; otherwise confirmButton
                // stays null and the screen is given no button.
                if (parcelable instanceof ConfirmButtonInfo) {
                    confirmButton = (ConfirmButtonInfo) parcelable;
                }
                // false is only a fallback, because createIntent always writes this extra.
                boolean showTopBar = activity.getIntent()
                        .getBooleanExtra("extra_show_top_bar", false);

                // Reuses the remembered callback while the activity is unchanged.
                composerArg.startReplaceableGroup(1067500398);
                boolean activityChanged = composerArg.changed(activity);
                Object onFinish = composerArg.rememberedValue();
                // Empty marks the first composition, when nothing is remembered yet; in that case
                // or after an activity change, a new FinishAction is created and stored.
                if (activityChanged || onFinish == Composer.Companion.getEmpty()) {
                    onFinish = new FinishAction(activity);
                    composerArg.updateRememberedValue(onFinish);
                }
                composerArg.endReplaceableGroup();
                // The screen gets the view model, the extras read above and the remembered
                // FinishAction as its close callback.
                GenericErrorScreenKt.GenericErrorScreen(
                        viewModel,
                        titleRes,
                        mainTitleRes,
                        message,
                        confirmButton,
                        showTopBar,
                        (Function0) onFinish,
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
     * Close callback that ends the activity with a plain finish and no custom transition.
     */
    private static final class FinishAction extends Lambda implements Function0 {

        final GenericErrorActivity activity;

        FinishAction(GenericErrorActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void finishActivity() {
            activity.finish();
        }

        @Override
        public Object invoke() {
            finishActivity();
            return Unit.INSTANCE;
        }
    }
}
