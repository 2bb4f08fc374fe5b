/*
 * Bound reference to the view model's showCameraPermissionError, letting the screen raise the
 * error flag that ContentComposable reads back as state.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.tutorial.ui.viewmodel.TutorialWebViewViewModel;

final class ShowCameraPermissionErrorRef extends FunctionReferenceImpl implements Function0 {
    ShowCameraPermissionErrorRef(Object obj) {
        super(0, obj, TutorialWebViewViewModel.class, "showCameraPermissionError", "showCameraPermissionError()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * This is the same method the activity's result callback calls when the camera permission is
     * still missing.
     */
    public final void perform() {
        ((TutorialWebViewViewModel) receiver).showCameraPermissionError();
    }
}
