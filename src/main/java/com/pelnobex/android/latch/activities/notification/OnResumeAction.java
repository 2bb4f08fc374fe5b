/*
 * Adapts AuthControlLockViewModel.onResumeActions as a no-argument callback for the auth-control
 * screen. Each invoke is forwarded to the view model passed in at construction and then returns
 * Unit.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlLockViewModel;

final class OnResumeAction extends FunctionReferenceImpl implements Function0 {
    OnResumeAction(Object obj) {
        super(0, obj, AuthControlLockViewModel.class, "onResumeActions", "onResumeActions()V", 0);
    }

    @Override
    public Object invoke() {
        runOnResumeActions();
        return Unit.INSTANCE;
    }

    public final void runOnResumeActions() {
        ((AuthControlLockViewModel) this.receiver).onResumeActions();
    }
}
