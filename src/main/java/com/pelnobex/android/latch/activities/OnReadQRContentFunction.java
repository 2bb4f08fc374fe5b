/*
 * One-argument function object bound to a QRScanViewModel that passes each scanned QR text string
 * to the view model's onReadQRContent.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;

final class OnReadQRContentFunction extends FunctionReferenceImpl implements Function1 {
    OnReadQRContentFunction(Object obj) {
        super(1, obj, QRScanViewModel.class, "onReadQRContent", "onReadQRContent(Ljava/lang/String;)V", 0);
    }

    public final void invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((QRScanViewModel) this.receiver).onReadQRContent(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // A null argument passes the String cast and is then rejected by the null check, while a
        // non-string argument fails the cast.
        invoke((String) p0);
        return Unit.INSTANCE;
    }
}
