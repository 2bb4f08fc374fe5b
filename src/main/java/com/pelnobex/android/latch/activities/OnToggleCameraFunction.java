/*
 * One-argument function object bound to a QRScanViewModel that forwards a boolean to
 * onToggleCamera.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.pelnobex.android.latch.qrscan.ui.viewmodel.QRScanViewModel;

final class OnToggleCameraFunction extends FunctionReferenceImpl implements Function1 {
    OnToggleCameraFunction(Object obj) {
        super(1, obj, QRScanViewModel.class, "onToggleCamera", "onToggleCamera(Z)V", 0);
    }

    public final void invoke(boolean p0) {
        ((QRScanViewModel) this.receiver).onToggleCamera(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The generic entry unboxes a Boolean, so null throws NullPointerException and any
        // non-Boolean throws ClassCastException.
        invoke(((Boolean) p0).booleanValue());
        return Unit.INSTANCE;
    }
}
