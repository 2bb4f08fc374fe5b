/*
 * Confirm callback for the unblock flow on the access-attempt screen. It has to reach both the
 * view model and the activity, so it holds the activity and gets the view model through
 * access$obtainViewModel on each call.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class UnblockConfirmedAction extends Lambda<Unit> implements Function0<Unit> {
    final AccessAttemptNotificationActivity activity;

    UnblockConfirmedAction(AccessAttemptNotificationActivity accessAttemptNotificationActivity) {
        super(0);
        this.activity = accessAttemptNotificationActivity;
    }

    @Override
    public Unit invoke() {
        onUnblockConfirmed();
        return Unit.INSTANCE;
    }

    public final void onUnblockConfirmed() {
        AccessAttemptViewModel obtainViewModel = AccessAttemptNotificationActivity.access$obtainViewModel(this.activity);
        // The view model is told about the confirmation before navigation starts. The notification
        // activity is not finished here.
        obtainViewModel.onUnblockConfirmed();
        AccessAttemptNotificationActivity.navigateToLatches(this.activity);
    }
}
