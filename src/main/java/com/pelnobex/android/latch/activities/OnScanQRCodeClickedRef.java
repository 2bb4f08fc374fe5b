/*
 * Bound reference to the view model's onScanQRCodeClicked, passed in CameraPermissionActions so
 * the screen's scan action reaches the view model.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.tutorial.ui.viewmodel.TutorialWebViewViewModel;

final class OnScanQRCodeClickedRef extends FunctionReferenceImpl implements Function0 {
    OnScanQRCodeClickedRef(Object obj) {
        super(0, obj, TutorialWebViewViewModel.class, "onScanQRCodeClicked", "onScanQRCodeClicked()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Calls the view model instance bound at construction, which ContentComposable takes from the
     * activity's lazy.
     */
    public final void perform() {
        ((TutorialWebViewViewModel) receiver).onScanQRCodeClicked();
    }
}
