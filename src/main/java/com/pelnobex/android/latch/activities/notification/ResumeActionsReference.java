/*
 * Bound function reference that forwards a resume event from the screen to
 * AuthControlViewModel.onResumeActions.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlViewModel;

final class ResumeActionsReference extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        invokeOnResumeActions();
        return Unit.INSTANCE;
    }

    public final void invokeOnResumeActions() {
        ((AuthControlViewModel) receiver).onResumeActions();
    }

    /**
     * The object must be an AuthControlViewModel, or the cast in invokeOnResumeActions fails.
     */
    ResumeActionsReference(Object object) {
        super(0, object, AuthControlViewModel.class, "onResumeActions", "onResumeActions()V", 0);
    }
}
