/*
 * Builds the tutorial web view screen inside the activity's theme. On each run it reads the view
 * model's camera-permission error flag as Compose state, along with the toolbar title and the url
 * extra. It hands these to TutorialWebViewScreen with two action bundles. The first goes to the
 * activity's navigation and close methods, and the second goes to the view model's
 * camera-permission handlers. Because the error flag is read as state, a change to it re-runs this
 * body.
 */
package com.pelnobex.android.latch.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.tutorial.ui.screen.CameraPermissionActions;
import com.pelnobex.android.latch.tutorial.ui.screen.TutorialWebViewActions;
import com.pelnobex.android.latch.tutorial.ui.screen.TutorialWebViewScreenKt;

final class ContentComposable extends Lambda implements Function2 {
    final TutorialWebViewActivity activity;

    ContentComposable(TutorialWebViewActivity tutorialWebViewActivity) {
        super(2);
        this.activity = tutorialWebViewActivity;
    }

    /**
     * Unboxes the collected Boolean state value into the screen's first argument.
     */
    private static final boolean unboxCameraPermissionState(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Adapts the Function2 form that Compose calls, with a composer and changed flags, to compose.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int changed) {
        // The body runs unless the changed flags report no change and the composer allows
        // skipping; in that case skipToGroupEnd keeps the last output.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1384349244, changed, -1, "com.pelnobex.android.latch.activities.TutorialWebViewActivity.onCreate.<anonymous>.<anonymous> (TutorialWebViewActivity.kt:64)");
            }
            // Reading the view model's error flow through collectAsState is what makes this body
            // recompose when the flag flips.
            boolean showPermissionError = unboxCameraPermissionState(SnapshotStateKt.collectAsState(TutorialWebViewActivity.access$getViewModel(this.activity).getCameraPermissionErrorState(), null, composer, 8, 1));
            String suggestionName = TutorialWebViewActivity.access$getSuggestionName(this.activity);
            Intrinsics.checkNotNullExpressionValue(suggestionName, "access$getSuggestionName(...)");
            // onCreate checks only that the url key exists, so a null value stored under it still
            // reaches the screen, as an empty string.
            String stringExtra = this.activity.getIntent().getStringExtra("url");
            if (stringExtra == null) {
                stringExtra = "";
            }
            // New action objects are built on every run of this body, and all six camera handlers
            // target the single view model that the activity's lazy holds.
            TutorialWebViewScreenKt.TutorialWebViewScreen(showPermissionError, suggestionName, stringExtra, new TutorialWebViewActions(new EnterManuallyAction(this.activity), new NavigateToQRScanRef(this.activity), new NavigateToConfigureTotpRef(this.activity), new OpenAppSettingsAction(this.activity), new OnWebViewErrorRef(this.activity)), new CameraPermissionActions(new ShowCameraPermissionErrorRef(TutorialWebViewActivity.access$getViewModel(this.activity)), new ResetCameraPermissionErrorRef(TutorialWebViewActivity.access$getViewModel(this.activity)), new OnGrantedCameraPermissionRef(TutorialWebViewActivity.access$getViewModel(this.activity)), new OnDeniedCameraPermissionRef(TutorialWebViewActivity.access$getViewModel(this.activity)), new OnEnterManuallyClickedRef(TutorialWebViewActivity.access$getViewModel(this.activity)), new OnScanQRCodeClickedRef(TutorialWebViewActivity.access$getViewModel(this.activity))), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
