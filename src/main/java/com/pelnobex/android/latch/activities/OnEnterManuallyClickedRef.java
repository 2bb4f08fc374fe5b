/*
 * Bound reference to the view model's onEnterManuallyClicked, given to the screen through
 * CameraPermissionActions as a no-argument callback.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.tutorial.ui.viewmodel.TutorialWebViewViewModel;

final class OnEnterManuallyClickedRef extends FunctionReferenceImpl implements Function0 {
    OnEnterManuallyClickedRef(Object obj) {
        super(0, obj, TutorialWebViewViewModel.class, "onEnterManuallyClicked", "onEnterManuallyClicked()V", 0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * invoke delegates here and returns Unit, so the Function0 contract holds while the view model
     * method returns nothing.
     */
    public final void perform() {
        ((TutorialWebViewViewModel) receiver).onEnterManuallyClicked();
    }
}
