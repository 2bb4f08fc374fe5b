/*
 * Adapts AccessAttemptViewModel.onUnblockRequested as the request callback of the unblock flow.
 * Each invoke forwards to the view model given at construction and returns Unit, without
 * navigating.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class UnblockRequestedAction extends FunctionReferenceImpl implements Function0 {
    UnblockRequestedAction(Object obj) {
        super(0, obj, AccessAttemptViewModel.class, "onUnblockRequested", "onUnblockRequested()V", 0);
    }

    @Override
    public Object invoke() {
        onUnblockRequestedAction();
        return Unit.INSTANCE;
    }

    public final void onUnblockRequestedAction() {
        ((AccessAttemptViewModel) this.receiver).onUnblockRequested();
    }
}
