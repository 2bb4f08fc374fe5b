/*
 * Function0 callback that LockContent hands to AccessAttemptScreen. Invoking it calls the
 * activity's static navigateToLatches, which opens DashboardActivity on the latches tab without
 * finishing the notification activity.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToLatchesAction extends FunctionReferenceImpl implements Function0 {
    NavigateToLatchesAction(Object obj) {
        super(0, obj, AccessAttemptNotificationActivity.class, "navigateToLatchesManagement", "navigateToLatchesManagement()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToLatchesManagement();
        return Unit.INSTANCE;
    }

    public final void navigateToLatchesManagement() {
        AccessAttemptNotificationActivity.navigateToLatches((AccessAttemptNotificationActivity) this.receiver);
    }
}
