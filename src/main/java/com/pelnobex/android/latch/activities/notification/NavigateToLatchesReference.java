/*
 * Bound function reference that lets the screen ask the activity to open the latches dashboard. It
 * routes through the static navigateToLatchesSection bridge because the target method is private.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigateToLatchesReference extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        invokeNavigateToLatches();
        return Unit.INSTANCE;
    }

    public final void invokeNavigateToLatches() {
        AuthControlUnlockAccessNotificationActivity.navigateToLatchesSection(
                (AuthControlUnlockAccessNotificationActivity) receiver
        );
    }

    /**
     * The receiver must be the hosting AuthControlUnlockAccessNotificationActivity, since
     * invocation casts it to that type.
     */
    NavigateToLatchesReference(Object activity) {
        super(
                0,
                activity,
                AuthControlUnlockAccessNotificationActivity.class,
                "navigateToLatchesSection",
                "navigateToLatchesSection()V",
                0
        );
    }
}
