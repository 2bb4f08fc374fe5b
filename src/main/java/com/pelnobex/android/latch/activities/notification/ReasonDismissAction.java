/*
 * Dismiss callback for the access-attempt reason screen. It routes through the activity's
 * OnBackPressedDispatcher, so callbacks registered there see the dismissal before the default back
 * handling.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ReasonDismissAction extends Lambda<Unit> implements Function0<Unit> {
    final AccessAttemptNotificationActivity activity;

    ReasonDismissAction(AccessAttemptNotificationActivity accessAttemptNotificationActivity) {
        super(0);
        this.activity = accessAttemptNotificationActivity;
    }

    @Override
    public Unit invoke() {
        onReasonDismissed();
        return Unit.INSTANCE;
    }

    public final void onReasonDismissed() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
