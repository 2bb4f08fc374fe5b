/*
 * Adapts AuthControlLockViewModel.onUnderstoodClicked as a no-argument callback for the
 * auth-control lock access screen. Each invoke forwards to the view model given at construction
 * and returns Unit, and it does not navigate.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlLockViewModel;

final class UnderstoodClickedAction extends FunctionReferenceImpl implements Function0 {
    UnderstoodClickedAction(Object obj) {
        super(0, obj, AuthControlLockViewModel.class, "onUnderstoodClicked", "onUnderstoodClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onUnderstoodClickedAction();
        return Unit.INSTANCE;
    }

    public final void onUnderstoodClickedAction() {
        ((AuthControlLockViewModel) this.receiver).onUnderstoodClicked();
    }
}
