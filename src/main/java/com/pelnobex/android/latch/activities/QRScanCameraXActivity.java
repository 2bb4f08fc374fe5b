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

import analytics.AnalyticsHelper;
import animations.AnimRes;
import domain.QRProcessedResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import theme.ThemeKt;
import viewmodel.QRScanViewModel;

public final class QRScanCameraXActivity extends BaseActivity {

    private static final Companion Companion = new Companion(null);

    public static final int SCAN_LIMIT = 8;

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    private QRScanViewModel viewModel;

    public static final QRScanViewModel getViewModel(QRScanCameraXActivity activity) {
        return activity.viewModel;
    }

    public static final void processQRResponse(QRScanCameraXActivity activity, QRProcessedResponse response) {
        activity.handleQRResponse(response);
    }

    public static final void onReceiveTotpId(QRScanCameraXActivity activity, String operationId) {
        activity.openServiceNotification(operationId);
    }

    public static final void setViewModel(QRScanCameraXActivity activity, QRScanViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.configure(this, false);
        super.onCreate(savedInstanceState);

        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(-1450633918, true, new ScreenContent()), 1, null);
    }

    private void handleQRResponse(QRProcessedResponse response) {
        QRScanViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }
        currentViewModel.processResponse(response, new OnReceiveTotpIdFunction(this));
    }

    private void openServiceNotification(String operationId) {
        AnalyticsHelper.trackOrigin(this, "qr");

        Intent dashboardActivityIntent = new Intent(this, DashboardActivity.class);
        dashboardActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(dashboardActivityIntent);
        overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);

        Intent newServiceNotificationActivityIntent = new Intent(this, NewServiceNotificationActivity.class);
        newServiceNotificationActivityIntent.putExtra("operation_id", operationId);
        startActivity(newServiceNotificationActivityIntent);
    }

    private final class ScreenContent extends Lambda implements Function2 {
        ScreenContent() {
            super(2);
        }

        public final void renderContent(Composer $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1450633918, $changed, -1, "com.pelnobex.android.latch.activities.QRScanCameraXActivity.onCreate.<anonymous> (QRScanCameraXActivity.kt:30)");
            }

            ThemeKt.AppTheme(null, ComposableLambdaKt.composableLambda($composer, 767341877, true, new QRScanContent(QRScanCameraXActivity.this)), $composer, 48, 1);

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
