/*
 * Hosts the help and support form and keeps its Hilt view model in a field, so back handling and
 * the success screen can reach it. ScreenLambda creates the view model, stores it through
 * setViewModel and gives HelpSupportScreen three callbacks: CloseAction,
 * FinishWithAnimationReference and NavigateToFeedbackReference. navigateToFeedbackSuccess opens
 * the success activity and then finishes this one. Its confirm button carries a SubmitAction that
 * calls submit on the stored view model. handleBack and SubmitAction both read the field, so they
 * work only after the content has been composed at least once.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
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

import com.pelnobex.android.latch.LatchFeedbackSuccessActivity;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.feedback.ConfirmButtonInfo;
import com.pelnobex.android.latch.helpsupportform.ui.HelpSupportScreenKt;
import com.pelnobex.android.latch.helpsupportform.ui.viewmodel.HelpSupportViewModel;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint(BaseActivity.class)
public final class HelpSupportFormActivity extends Hilt_HelpSupportFormActivity {

    /**
     * Set from ScreenLambda during composition and null until then; read by handleBack and
     * SubmitAction.
     */
    private HelpSupportViewModel viewModel;

    /**
     * Back handling is gated by the view model: nothing happens until it reports that the form is
     * done.
     */
    @Override
    public void handleBack() {
        // When composition has not yet stored the view model, the intrinsic throws
        // UninitializedPropertyAccessException, and the null assignment after it is never reached.
        HelpSupportViewModel helpSupportViewModel = this.viewModel;
        if (helpSupportViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            helpSupportViewModel = null;
        }

        if (helpSupportViewModel.isDone()) {
            // Closes with the default back animation.
            finishWithAnimation();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is set up before super.onCreate runs, with the flag true.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(savedInstanceState);

        ComponentActivityKt.setContent(
            this,
            null,
            (Function2) ComposableLambdaKt.composableLambdaInstance(-1481161848, true, new ContentLambda())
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
                            -1481161848, changed, -1,
                            "com.pelnobex.android.latch.activities.HelpSupportFormActivity.onCreate.<anonymous> (HelpSupportFormActivity.kt:27)");
                }
                AppThemeKt.AppTheme(
                        new ThemeOptions(),
                        (Function2) ComposableLambdaKt.composableLambda(
                                composer, -1469861381, true,
                                new ScreenLambda(HelpSupportFormActivity.this)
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
     * Builds the form: it fetches the view model, publishes it to the activity field, then draws
     * the screen with three callbacks.
     */
    private static final class ScreenLambda extends Lambda implements Function2 {

        final HelpSupportFormActivity activity;

        ScreenLambda(HelpSupportFormActivity activity) {
            super(2);
            this.activity = activity;
        }

        public final void invoke(Composer composerArg, int changedArg) {
            if ((changedArg & 0x0000000b) != 2 || !composerArg.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -1469861381, changedArg, -1,
                            "com.pelnobex.android.latch.activities.HelpSupportFormActivity.onCreate.<anonymous>.<anonymous> (HelpSupportFormActivity.kt:28)");
                }
                // Hilt view model scoped to the current ViewModelStoreOwner.
                composerArg.startReplaceableGroup(1890788296);
                // Without a ViewModelStoreOwner in the composition the view model has no home, so
                // this fails at once.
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
                // The owner keeps the instance, so each composition gets the same view model and
                // the field is overwritten with that same object.
                HelpSupportViewModel viewModel =
                        (HelpSupportViewModel) ViewModelKt.viewModel(
                                HelpSupportViewModel.class,
                                owner,
                                null,
                                factory,
                                extras,
                                composerArg,
                                36936,
                                0
                        );
                // Closes both replaceable groups opened above; the starts and ends must stay
                // balanced.
                composerArg.endReplaceableGroup();
                composerArg.endReplaceableGroup();

                // Observer registration runs on each non-skipped composition.
                activity.getLifecycle().addObserver(viewModel);
                // Storing the field here makes handleBack and SubmitAction usable; the screen then
                // gets the instance read back from the field, the same one the activity holds.
                HelpSupportFormActivity.setViewModel(activity, viewModel);
                HelpSupportViewModel currentViewModel = HelpSupportFormActivity.getViewModel(activity);
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    currentViewModel = null;
                }
                // None of the three callbacks is remembered, so each non-skipped composition
                // builds new callback objects.
                HelpSupportScreenKt.HelpSupportScreen(
                        currentViewModel,
                        new CloseAction(activity),
                        new FinishWithAnimationReference(activity),
                        new NavigateToFeedbackReference(activity),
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
     * Closing goes through the back dispatcher, so back handling stays the same as a system back.
     */
    private static final class CloseAction extends Lambda implements Function0 {

        final HelpSupportFormActivity activity;

        CloseAction(HelpSupportFormActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void close() {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }

        @Override
        public Object invoke() {
            close();
            return Unit.INSTANCE;
        }
    }

    /**
     * Reference adapted to a no-argument call: invoking it runs the activity's finishWithAnimation
     * with no arguments.
     */
    private static final class FinishWithAnimationReference extends AdaptedFunctionReference implements Function0 {

        FinishWithAnimationReference(Object receiver) {
            super(0, receiver, HelpSupportFormActivity.class, "finishWithAnimation", "finishWithAnimation(II)V", 0);
        }

        public final void finishWithAnimation() {
            ((HelpSupportFormActivity) receiver).finishWithAnimation();
        }

        @Override
        public Object invoke() {
            finishWithAnimation();
            return Unit.INSTANCE;
        }
    }

    /**
     * Reference to the private navigateToFeedbackSuccess, reached through the static
     * onFeedbackSuccessRequested bridge.
     */
    private static final class NavigateToFeedbackReference extends FunctionReferenceImpl implements Function0 {

        NavigateToFeedbackReference(Object receiver) {
            super(0, receiver, HelpSupportFormActivity.class, "navigateToFeedbackSuccess",
                    "navigateToFeedbackSuccess()V", 0);
        }

        public final void requestFeedbackSuccess() {
            onFeedbackSuccessRequested((HelpSupportFormActivity) receiver);
        }

        @Override
        public Object invoke() {
            requestFeedbackSuccess();
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor that lets the nested classes read the private field; it returns null while
     * the field is unset.
     */
    public static final HelpSupportViewModel getViewModel(HelpSupportFormActivity $this) {
        return $this.viewModel;
    }

    /**
     * Static bridge from NavigateToFeedbackReference to the private navigation method.
     */
    public static final void onFeedbackSuccessRequested(HelpSupportFormActivity $this) {
        $this.navigateToFeedbackSuccess();
    }

    /**
     * Static setter used by ScreenLambda to publish the view model to the activity.
     */
    public static final void setViewModel(HelpSupportFormActivity $this, HelpSupportViewModel value) {
        $this.viewModel = value;
    }

    private final void navigateToFeedbackSuccess() {
        LatchFeedbackSuccessActivity.Companion companion = LatchFeedbackSuccessActivity.Companion;
        Context applicationContext = getApplicationContext();

        // The success screen's confirm button runs SubmitAction, which submits through this
        // activity's stored view model.
        ConfirmButtonInfo confirmButton = new ConfirmButtonInfo(
            R.string.help_support_sent_button,
            new SubmitAction()
        );
        // The success intent is built with the application context, together with this screen's
        // title and text resources and the confirm button.
        Intent intent = companion.createIntent(
            applicationContext,
            R.string.help_support_sent_title,
            R.string.help_support_sent_text,
            confirmButton
        );
        ActivityNavigator.navigate(this, intent, TransitionAnimationType.SLIDE_IN);
        // Finishing right after navigating takes the form off the back stack, so back from the
        // success screen does not return to it.
        finish();
    }

    /**
     * Inner class so it can reach the activity's field; it travels inside the ConfirmButtonInfo
     * given to the success screen.
     */
    private final class SubmitAction extends Lambda implements Function0 {

        SubmitAction() {
            super(0);
        }

        public final void submit() {
            HelpSupportViewModel helpSupportViewModel = HelpSupportFormActivity.getViewModel(HelpSupportFormActivity.this);
            // Throws UninitializedPropertyAccessException when the field was never set; the null
            // assignment is never reached.
            if (helpSupportViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                helpSupportViewModel = null;
            }
            helpSupportViewModel.submit();
        }

        @Override
        public Object invoke() {
            submit();
            return Unit.INSTANCE;
        }
    }
}
