/*
 * Composable body of the QR scan screen. It obtains a Hilt-built QRScanViewModel for the current
 * ViewModelStoreOwner, stores it on the activity, collects the view model's scan and camera state,
 * and renders QRScanScreen with callback objects. Those callbacks either call the view model
 * directly or go through the activity, so the activity's viewModel field must be set before any of
 * them run. This method assigns the field on every composition before reading it back. Reading the
 * two collected State values inside this body makes the screen recompose whenever either flow
 * emits.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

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

import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.pelnobex.android.latch.qrscan.ui.screen.QRScanScreenKt;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRCameraState;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanScreenState;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;

final class QRScanContent extends Lambda implements Function2 {
    /**
     * The activity whose viewModel field this content assigns and reads; it is also the receiver
     * for the close and response callbacks.
     */
    final QRScanCameraXActivity activity;

    /**
     * These unwrap the collected State holders, and each call reads the current value at that
     * point in composition.
     */
    private static final QRScanScreenState getScanState(State scanStateHolder$delegate) {
        return (QRScanScreenState) scanStateHolder$delegate.getValue();
    }

    private static final QRCameraState getCameraState(State cameraStateHolder$delegate) {
        return (QRCameraState) cameraStateHolder$delegate.getValue();
    }

    public final void renderContent(Composer $composer, int $changed) {
        // When the composer is skipping and the change flags match, the body is skipped and the
        // previous output stays in place.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(767341877, $changed, -1, "com.pelnobex.android.latch.activities.QRScanCameraXActivity.onCreate.<anonymous>.<anonymous> (QRScanCameraXActivity.kt:31)");
        }

        QRScanCameraXActivity qRScanCameraXActivity = activity;
        // Nested replaceable groups wrap the view-model lookup. Each start must be matched by one
        // of the end calls below, in reverse order.
        $composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
        // Without a ViewModelStoreOwner there is nowhere to scope the view model, so composition
        // fails with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
        $composer.startReplaceableGroup(1729797275);
        // Owners that supply default creation extras pass them to the factory, and other owners
        // get an empty set.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // For the same owner and class, the lookup returns the existing instance, so
        // recompositions keep one view model.
        ViewModel createdViewModel = ViewModelKt.viewModel(QRScanViewModel.class, owner, null, factory, extras, $composer, 36936, 0);
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        QRScanViewModel qRScanViewModel = (QRScanViewModel) createdViewModel;
        // The analytics screen is set on every composition, before the view model is published to
        // the activity.
        qRScanViewModel.setAnalyticsScreen(AnalyticsScreen.TOTP_QR_SCAN);
        // Publishes the view model to the activity, where handleQRResponse and
        // CloseWithResetAction read it later.
        QRScanCameraXActivity.setViewModel(qRScanCameraXActivity, qRScanViewModel);

        QRScanViewModel scanViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            scanViewModel = null;
        }
        // The collected State is read through getScanState below, so each emission triggers
        // recomposition of this body.
        State scanStateHolder$delegate = SnapshotStateKt.collectAsState(scanViewModel.scanState(), null, $composer, 8, 1);
        QRScanViewModel cameraViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (cameraViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            cameraViewModel = null;
        }
        State cameraStateHolder$delegate = SnapshotStateKt.collectAsState(cameraViewModel.cameraState(), null, $composer, 8, 1);

        // Each callback re-reads the field with the same null check, and all of them get the
        // instance stored above.
        QRScanViewModel readQRViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (readQRViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            readQRViewModel = null;
        }
        QRScanViewModel toggleCameraViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (toggleCameraViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            toggleCameraViewModel = null;
        }
        QRScanViewModel toggleFlashLightViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (toggleFlashLightViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            toggleFlashLightViewModel = null;
        }
        QRScanViewModel resetErrorViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (resetErrorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            resetErrorViewModel = null;
        }
        QRScanViewModel resumeViewModel = QRScanCameraXActivity.getViewModel(activity);
        if (resumeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            resumeViewModel = null;
        }

        // The callbacks are passed in this order: close with reset, read QR text, plain close,
        // resume, process response through the activity, toggle camera, toggle flash, reset error.
        // New callback objects are created on every composition.
        QRScanScreenKt.QRScanScreen(
                getScanState(scanStateHolder$delegate),
                getCameraState(cameraStateHolder$delegate),
                new CloseWithResetAction(activity),
                new OnReadQRContentFunction(readQRViewModel),
                new CloseAction(activity),
                new OnResumeActionFunction(resumeViewModel),
                new OnProcessQRResponseFunction(activity),
                new OnToggleCameraFunction(toggleCameraViewModel),
                new OnToggleFlashLightFunction(toggleFlashLightViewModel),
                new ResetShowErrorFunction(resetErrorViewModel),
                $composer,
                72
        );
        // Closes the trace section opened above, and does so only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags from Number before delegating, then returns Unit as Function2
        // requires.
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    QRScanContent(QRScanCameraXActivity qRScanCameraXActivity) {
        super(2);
        this.activity = qRScanCameraXActivity;
    }
}
