/*
 * Dismiss callback for the unlock-access screen. Invoking it simulates a back press on the
 * activity, so the OnBackPressedDispatcher decides what happens next, and by default the activity
 * finishes.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DismissHandler extends Lambda implements Function0 {

    final AuthControlUnlockAccessNotificationActivity activity;

    DismissHandler(AuthControlUnlockAccessNotificationActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void invokeUnderstood() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        invokeUnderstood();
        return Unit.INSTANCE;
    }
}
