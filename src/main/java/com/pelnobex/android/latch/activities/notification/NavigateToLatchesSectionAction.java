/*
 * Function0 callback for the auth-control screen. Invoking it calls navigateToLatchesSection on
 * the receiving activity, which restarts DashboardActivity on the latches tab in a cleared task
 * and finishes the activity.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToLatchesSectionAction extends FunctionReferenceImpl implements Function0 {
    NavigateToLatchesSectionAction(Object obj) {
        super(0, obj, AuthControlLockAccessNotificationActivity.class, "navigateToLatchesSection", "navigateToLatchesSection()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToLatchesSectionAction();
        return Unit.INSTANCE;
    }

    public final void navigateToLatchesSectionAction() {
        AuthControlLockAccessNotificationActivity.navigateToLatchesSection((AuthControlLockAccessNotificationActivity) this.receiver);
    }
}
