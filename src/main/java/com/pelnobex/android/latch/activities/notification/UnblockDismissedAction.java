/*
 * Adapts AccessAttemptViewModel.onUnblockDismissed as the dismiss callback of the unblock flow.
 * Each invoke forwards to the view model given at construction and returns Unit, and the activity
 * is not touched.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class UnblockDismissedAction extends FunctionReferenceImpl implements Function0 {
    UnblockDismissedAction(Object obj) {
        super(0, obj, AccessAttemptViewModel.class, "onUnblockDismissed", "onUnblockDismissed()V", 0);
    }

    @Override
    public Object invoke() {
        onUnblockDismissedAction();
        return Unit.INSTANCE;
    }

    public final void onUnblockDismissedAction() {
        ((AccessAttemptViewModel) this.receiver).onUnblockDismissed();
    }
}
