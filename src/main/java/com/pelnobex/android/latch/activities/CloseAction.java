/*
 * Zero-argument Kotlin function object that closes the QR scan screen. It sends a back press
 * through the activity's OnBackPressedDispatcher and leaves the view model untouched.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseAction extends Lambda implements Function0 {

    final QRScanCameraXActivity activity;

    public final void close() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    CloseAction(QRScanCameraXActivity qRScanCameraXActivity) {
        super(0);
        this.activity = qRScanCameraXActivity;
    }
}
