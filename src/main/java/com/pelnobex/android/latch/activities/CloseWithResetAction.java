/*
 * Zero-argument function object that first calls onBack on the activity's QRScanViewModel and then
 * dispatches a back press. The view model therefore handles going back before the screen closes.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;

final class CloseWithResetAction extends Lambda implements Function0 {
    final QRScanCameraXActivity activity;

    public final void execute() {
        QRScanViewModel viewModel = QRScanCameraXActivity.getViewModel(activity);
        // The view model is assigned only during the screen's composition, so invoking this
        // earlier throws UninitializedPropertyAccessException rather than a NullPointerException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            viewModel = null;
        }

        // The order matters: onBack runs while the activity is still showing, before the
        // dispatcher processes the back press.
        viewModel.onBack();
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    CloseWithResetAction(QRScanCameraXActivity qRScanCameraXActivity) {
        super(0);
        this.activity = qRScanCameraXActivity;
    }
}
