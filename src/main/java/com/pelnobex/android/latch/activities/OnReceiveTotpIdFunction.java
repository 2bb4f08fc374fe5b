/*
 * Function object bound to a QRScanCameraXActivity and handed to the view model's processResponse.
 * When invoked with an operation id, it opens the dashboard and then the new-service notification
 * screen.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnReceiveTotpIdFunction extends FunctionReferenceImpl implements Function1 {
    OnReceiveTotpIdFunction(Object qRScanCameraXActivity) {
        super(1, qRScanCameraXActivity, QRScanCameraXActivity.class, "onReceiveTotpId", "onReceiveTotpId(Ljava/lang/String;)V", 0);
    }

    public final void invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Goes through the static bridge because openServiceNotification is private to the
        // activity.
        QRScanCameraXActivity.onReceiveTotpId((QRScanCameraXActivity) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((String) p0);
        return Unit.INSTANCE;
    }
}
