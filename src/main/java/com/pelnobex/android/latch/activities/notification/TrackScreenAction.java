/*
 * Adapts AccessAttemptViewModel.trackScreen as the tracking callback for the unblock screen. Each
 * invoke calls trackScreen on the view model given at construction and returns Unit.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class TrackScreenAction extends FunctionReferenceImpl implements Function0 {
    TrackScreenAction(Object obj) {
        super(0, obj, AccessAttemptViewModel.class, "trackScreen", "trackScreen()V", 0);
    }

    @Override
    public Object invoke() {
        trackScreenAction();
        return Unit.INSTANCE;
    }

    public final void trackScreenAction() {
        ((AccessAttemptViewModel) this.receiver).trackScreen();
    }
}
