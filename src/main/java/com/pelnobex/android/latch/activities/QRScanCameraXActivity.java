/*
 * Hosts the QR scan screen: onCreate installs Compose content that wraps QRScanContent in the app
 * theme, and QRScanContent stores the Hilt-provided QRScanViewModel in this activity through the
 * static setter. The static bridge methods let the function objects in this package reach private
 * members. A processed QR response goes to the view model together with a callback, and an
 * operation id coming back through that callback opens the dashboard and then the new-service
 * notification screen. Anything that reads viewModel must run after the first composition has
 * assigned it.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.pelnobex.android.latch.activities.notification.NewServiceNotificationActivity;
import com.pelnobex.android.latch.commons.ui.EdgeToEdgeHelper;
import com.pelnobex.android.latch.commons.ui.theme.AppThemeKt;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.qrscan.domain.QRProcessedResponse;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;
import com.pelnobex.android.latch.tools.AnimRes;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint(BaseActivity.class)
public final class QRScanCameraXActivity extends Hilt_QRScanCameraXActivity {

    private static final Companion Companion = new Companion(null);

    public static final int SCAN_LIMIT = 8;

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Null until QRScanContent's first composition assigns it. Every reader checks for null and
     * throws UninitializedPropertyAccessException.
     */
    private QRScanViewModel viewModel;

    /**
     * Static accessors let the function objects and QRScanContent reach private state.
     * getViewModel can return null before the first composition.
     */
    public static final QRScanViewModel getViewModel(QRScanCameraXActivity activity) {
        return activity.viewModel;
    }

    public static final void processQRResponse(QRScanCameraXActivity activity, QRProcessedResponse response) {
        activity.handleQRResponse(response);
    }

    public static final void onReceiveTotpId(QRScanCameraXActivity activity, String operationId) {
        activity.openServiceNotification(operationId);
    }

    /**
     * Called on every composition of QRScanContent. Because the view-model lookup reuses the
     * instance for the same owner, repeated calls normally store the same object.
     */
    public static final void setViewModel(QRScanCameraXActivity activity, QRScanViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enable(this, false);
        super.onCreate(savedInstanceState);

        // No parent composition is given. The key here matches the one ScreenContent passes to its
        // trace events.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1450633918, true, new ScreenContent()));
    }

    private void handleQRResponse(QRProcessedResponse response) {
        QRScanViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }
        // A new OnReceiveTotpIdFunction is built for each response. If the view model invokes it
        // with an operation id, control returns to openServiceNotification.
        currentViewModel.processResponse(response, new OnReceiveTotpIdFunction(this));
    }

    private void openServiceNotification(String operationId) {
        // Logs the added TOTP with "qr" as its source before any navigation starts.
        AnalyticsLogger.Companion.logTotpAdded(this, "qr");

        Intent dashboardActivityIntent = new Intent(this, DashboardActivity.class);
        // With CLEAR_TOP, an existing DashboardActivity in the task is brought forward and the
        // activities above it are cleared, instead of a second dashboard being stacked.
        dashboardActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(dashboardActivityIntent);
        // Applies the back-style transition to the dashboard launch.
        overridePendingTransition(AnimRes.backEnter, AnimRes.backExit);

        // Started after the dashboard so the notification screen sits on top of it. The id travels
        // in the "operation_id" extra.
        Intent newServiceNotificationActivityIntent = new Intent(this, NewServiceNotificationActivity.class);
        newServiceNotificationActivityIntent.putExtra("operation_id", operationId);
        startActivity(newServiceNotificationActivityIntent);
    }

    /**
     * Root content of setContent that wraps QRScanContent in AppTheme and passes it the outer
     * activity, which lets that composition assign viewModel.
     */
    private final class ScreenContent extends Lambda implements Function2 {
        ScreenContent() {
            super(2);
        }

        public final void renderContent(Composer $composer, int $changed) {
            // When the composer is skipping and the change flags match, the previous output is
            // kept and the body is not run.
            if (($changed & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1450633918, $changed, -1, "com.pelnobex.android.latch.activities.QRScanCameraXActivity.onCreate.<anonymous> (QRScanCameraXActivity.kt:30)");
            }

            AppThemeKt.AppTheme(null, (Function2) ComposableLambdaKt.composableLambda($composer, 767341877, true, new QRScanContent(QRScanCameraXActivity.this)), $composer, 48, 1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            renderContent((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
