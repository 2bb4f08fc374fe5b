/*
 * Zero-argument function object bound to a QRScanViewModel. It calls onResumeAction each time it
 * is invoked and returns Unit.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;

final class OnResumeActionFunction extends FunctionReferenceImpl implements Function0 {
    OnResumeActionFunction(Object obj) {
        // Arity 0 matches Function0, and the receiver is kept untyped and cast back to
        // QRScanViewModel on each call.
        super(0, obj, QRScanViewModel.class, "onResumeAction", "onResumeAction()V", 0);
    }

    public final void onResumeAction() {
        ((QRScanViewModel) this.receiver).onResumeAction();
    }

    @Override
    public Object invoke() {
        onResumeAction();
        return Unit.INSTANCE;
    }
}
