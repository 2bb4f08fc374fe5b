/*
 * Bound reference to the view model's onDeniedCameraPermission, placed in CameraPermissionActions
 * so the screen can report a refused camera permission.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.tutorial.ui.viewmodel.TutorialWebViewViewModel;

final class OnDeniedCameraPermissionRef extends FunctionReferenceImpl implements Function0 {
    OnDeniedCameraPermissionRef(Object obj) {
        super(0, obj, TutorialWebViewViewModel.class, "onDeniedCameraPermission", "onDeniedCameraPermission()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * The stored receiver is the activity's view model; any other type fails the cast with
     * ClassCastException.
     */
    public final void perform() {
        ((TutorialWebViewViewModel) receiver).onDeniedCameraPermission();
    }
}
