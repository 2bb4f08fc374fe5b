/*
 * Hosts a tutorial web page in Compose and routes its actions to QR scanning, manual TOTP entry,
 * app settings or closing. The intent carries a url, a toolbar title and an optional analytics
 * screen. Lazies read the title and the analytics screen once, and a ViewModelLazy holds the
 * single view model that both the activity and the action classes call. onCreate gives the
 * analytics screen to the view model, registers the view model as a lifecycle observer, and sets
 * content only when a url extra exists; otherwise the activity closes at once. A result launcher
 * rechecks the camera permission after its launches return.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.commons.ui.theme.ThemeOptions;
import com.pelnobex.android.latch.permissions.PermissionUtils;
import com.pelnobex.android.latch.tools.ActivityNavigator;
import com.pelnobex.android.latch.tools.TransitionAnimationType;
import com.pelnobex.android.latch.tutorial.ui.viewmodel.TutorialWebViewViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class TutorialWebViewActivity extends BaseActivity {

    /**
     * Static entry point that callers use to build the launching intent.
     */
    public static final IntentFactory companion = new IntentFactory(null);

    public static final int $stable = 8;

    /**
     * Read from the intent on first use and cached; it defaults to TUTORIALS.
     */
    private final Lazy analyticsScreen;

    /**
     * Registered in the constructor, which meets the rule that result launchers be registered
     * before the activity starts.
     */
    private final ActivityResultLauncher permissionLauncher;

    /**
     * The toolbar_title extra, cached on first use; it doubles as the suggestion name sent to
     * manual TOTP entry.
     */
    private final Lazy toolbarTitle;

    /**
     * Creates the view model on the first getValue from this activity's store, default factory and
     * default extras, then returns that same instance.
     */
    private final Lazy viewModel;

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-argument bridge: bit 8 of the mask leaves the analytics screen unset.
        public static Intent createIntent$default(IntentFactory factory, Context context, String toolbarTitle, String url, AnalyticsScreen analyticsScreen, int mask, Object marker) {
            return factory.createIntent(context, toolbarTitle, url, (mask & 8) != 0 ? null : analyticsScreen);
        }

        /**
         * A null analyticsScreen adds no extra, so the activity falls back to TUTORIALS. A null
         * url is still stored under its key, so hasExtra passes and the screen receives an empty
         * url.
         */
        public final Intent createIntent(Context context, String toolbarTitle, String url, AnalyticsScreen analyticsScreen) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, (Class<?>) TutorialWebViewActivity.class);
            intent.putExtra("toolbar_title", toolbarTitle);
            intent.putExtra("url", url);
            if (analyticsScreen != null) {
                intent.putExtra("analytics_screen", (Parcelable) analyticsScreen);
            }
            return intent;
        }

        private IntentFactory() {
        }
    }

    /**
     * Returns the toolbar_title extra or an empty string, so getSuggestionName never yields null.
     */
    private final class ToolbarTitleProvider extends Lambda implements Function0 {
        ToolbarTitleProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            String stringExtra = getIntent().getStringExtra("toolbar_title");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    /**
     * On API 33 and up, the typed getter filters by class. Below that, the untyped getter's result
     * is kept only if it is an AnalyticsScreen. A missing or wrong-typed extra gives TUTORIALS.
     */
    private final class AnalyticsScreenProvider extends Lambda implements Function0 {
        AnalyticsScreenProvider() {
            super(0);
        }

        @Override
        public final AnalyticsScreen invoke() {
            Intent intent = getIntent();
            AnalyticsScreen screen = null;
            Parcelable parcelableExtra;
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = intent.getParcelableExtra("analytics_screen", AnalyticsScreen.class);
            } else {
                Parcelable legacyExtra = intent.getParcelableExtra("analytics_screen");
                parcelableExtra = (AnalyticsScreen) (!(legacyExtra instanceof AnalyticsScreen) ? null : legacyExtra);
            }
            if (parcelableExtra instanceof AnalyticsScreen) {
                screen = (AnalyticsScreen) parcelableExtra;
            }
            return screen == null ? AnalyticsScreen.TUTORIALS : screen;
        }
    }

    /**
     * Only wires up the lazies and the launcher; nothing reads the intent or creates the view
     * model until first access, which onCreate makes.
     */
    public TutorialWebViewActivity() {
        Function0 factoryProducer = new DefaultViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TutorialWebViewViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
        this.toolbarTitle = LazyKt.lazy(new ToolbarTitleProvider());
        this.analyticsScreen = LazyKt.lazy(new AnalyticsScreenProvider());
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> permissionLauncher$lambda$0(this, result));
    }

    // Accessors used by the lambda and function reference classes of this screen.
    public static final ActivityResultLauncher access$getPermissionLauncher$p(TutorialWebViewActivity activity) {
        return activity.permissionLauncher;
    }

    public static final String access$getSuggestionName(TutorialWebViewActivity activity) {
        return activity.getSuggestionName();
    }

    public static final TutorialWebViewViewModel access$getViewModel(TutorialWebViewActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$navigateToConfigureTotp(TutorialWebViewActivity activity) {
        activity.navigateToConfigureTotp();
    }

    public static final void access$navigateToQRScan(TutorialWebViewActivity activity) {
        activity.navigateToQRScan();
    }

    public static final void access$goBack(TutorialWebViewActivity activity) {
        activity.goBack();
    }

    public static final void access$onWebViewError(TutorialWebViewActivity activity) {
        activity.onWebViewError();
    }

    private final String getSuggestionName() {
        return (String) this.toolbarTitle.getValue();
    }

    private final AnalyticsScreen getAnalyticsScreen() {
        return (AnalyticsScreen) this.analyticsScreen.getValue();
    }

    private final TutorialWebViewViewModel getViewModel() {
        return (TutorialWebViewViewModel) this.viewModel.getValue();
    }

    /**
     * Passes the toolbar title as suggestion_name to AddManuallyTOTPActivity and opens it with a
     * slide-in transition.
     */
    private final void navigateToConfigureTotp() {
        Intent intent = new Intent(this, (Class<?>) AddManuallyTOTPActivity.class);
        intent.putExtra("suggestion_name", getSuggestionName());
        ActivityNavigator.navigate(this, intent, TransitionAnimationType.SLIDE_IN);
    }

    /**
     * Opened both from the screen's action and from the permission callback once camera access is
     * granted.
     */
    private final void navigateToQRScan() {
        Intent intent = new Intent(this, (Class<?>) QRScanCameraXActivity.class);
        ActivityNavigator.navigate(this, intent, TransitionAnimationType.SLIDE_IN);
    }

    private final void goBack() {
        // Closes with the default (back) animations.
        finishWithAnimation();
    }

    /**
     * Returns RESULT_OK (-1) with RESULT_WEB_VIEW_ERROR set to true, so the caller must read the
     * flag rather than the result code to detect the error.
     */
    private final void onWebViewError() {
        Intent intent = new Intent();
        intent.putExtra("RESULT_WEB_VIEW_ERROR", true);
        Unit unit = Unit.INSTANCE;
        setResult(-1, intent);
        finish();
    }

    /**
     * Ignores the result code and rechecks the live camera permission. The error flag is cleared
     * first, then either the scanner opens or the flag is raised again.
     */
    private static final void permissionLauncher$lambda$0(TutorialWebViewActivity tutorialWebViewActivity, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        tutorialWebViewActivity.getViewModel().resetShowCameraPermissionError();
        if (PermissionUtils.isPermissionGranted(tutorialWebViewActivity, "android.permission.CAMERA")) {
            tutorialWebViewActivity.navigateToQRScan();
        } else {
            tutorialWebViewActivity.getViewModel().showCameraPermissionError();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate, ahead of any content being set.
        EdgeToEdgeHelper.enable(this, true);
        super.onCreate(bundle);
        // The analytics screen is set before the view model joins the lifecycle, so it is in place
        // before any lifecycle event reaches the view model.
        getViewModel().setAnalyticsScreen(getAnalyticsScreen());
        getLifecycle().addObserver(getViewModel());
        // Without a url key nothing is composed, and the activity closes straight away through
        // goBack.
        if (getIntent().hasExtra("url")) {
            // Outer composable that applies AppTheme around ContentComposable, skipping the same
            // way ContentComposable does when the changed flags allow.
            final class ThemedContent extends Lambda implements Function2 {
                ThemedContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int changed) {
                    if ((changed & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1816479505, changed, -1, "com.pelnobex.android.latch.activities.TutorialWebViewActivity.onCreate.<anonymous> (TutorialWebViewActivity.kt:63)");
                        }
                        // The key given to composableLambda is the one ContentComposable passes to
                        // traceEventStart, which ties its trace to this group.
                        AppThemeKt.AppTheme(new ThemeOptions(), (Function2) ComposableLambdaKt.composableLambda(composer, -1384349244, true, new ContentComposable(TutorialWebViewActivity.this)), composer, ThemeOptions.$stable | 48, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            // A null parent composition context makes this the root composition of the activity.
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1816479505, true, new ThemedContent()));
        } else {
            goBack();
        }
    }
}
