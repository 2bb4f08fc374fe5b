/*
 * Zero-argument function object bound to a QRScanViewModel. It calls resetShowError each time it
 * is invoked and returns Unit.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;

final class ResetShowErrorFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 matches Function0, and the receiver is cast back to QRScanViewModel on every call.
     */
    ResetShowErrorFunction(Object obj) {
        super(0, obj, QRScanViewModel.class, "resetShowError", "resetShowError()V", 0);
    }

    public final void resetShowError() {
        ((QRScanViewModel) this.receiver).resetShowError();
    }

    @Override
    public Object invoke() {
        resetShowError();
        return Unit.INSTANCE;
    }
}
