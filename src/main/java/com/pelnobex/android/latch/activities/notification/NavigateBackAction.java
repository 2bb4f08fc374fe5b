/*
 * Back callback for the auth-control screen. It routes the request through the activity's
 * OnBackPressedDispatcher, so callbacks registered there get the event before the activity's
 * default back handling.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NavigateBackAction extends Lambda<Unit> implements Function0<Unit> {
    final AuthControlLockAccessNotificationActivity activity;

    NavigateBackAction(AuthControlLockAccessNotificationActivity authControlLockAccessNotificationActivity) {
        super(0);
        this.activity = authControlLockAccessNotificationActivity;
    }

    @Override
    public Unit invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
