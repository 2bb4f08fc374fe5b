/*
 * Adapts AuthControlLockViewModel.onNavigateToAuthControl as a no-argument Function0 for the
 * auth-control lock access screen. LockAccessContent builds it with the view model as the
 * receiver, and each invoke forwards the call and then returns Unit.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlLockViewModel;

final class NavigateToAuthControlAction extends FunctionReferenceImpl implements Function0 {
    NavigateToAuthControlAction(Object obj) {
        super(0, obj, AuthControlLockViewModel.class, "onNavigateToAuthControl", "onNavigateToAuthControl()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToAuthControlAction();
        return Unit.INSTANCE;
    }

    public final void navigateToAuthControlAction() {
        ((AuthControlLockViewModel) this.receiver).onNavigateToAuthControl();
    }
}
