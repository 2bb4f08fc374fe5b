/*
 * One-argument function object bound to a QRScanCameraXActivity. Invoking it with a
 * QRProcessedResponse forwards the response through the activity's static bridge to
 * handleQRResponse, which passes it to the view model.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import com.pelnobex.android.latch.qrscan.domain.QRProcessedResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnProcessQRResponseFunction extends FunctionReferenceImpl implements Function1 {
    OnProcessQRResponseFunction(Object qRScanCameraXActivity) {
        super(1, qRScanCameraXActivity, QRScanCameraXActivity.class, "onProcessQRResponse", "onProcessQRResponse(Lcom/pelnobex/android/latch/qrscan/domain/QRProcessedResponse;)V", 0);
    }

    public final void invoke(QRProcessedResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // receiver holds the object given to the constructor; anything other than a
        // QRScanCameraXActivity fails this cast.
        QRScanCameraXActivity.processQRResponse((QRScanCameraXActivity) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((QRProcessedResponse) p0);
        return Unit.INSTANCE;
    }
}
