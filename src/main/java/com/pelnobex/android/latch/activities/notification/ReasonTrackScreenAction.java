/*
 * Adapts AccessAttemptViewModel.trackScreen as the tracking callback for the reason screen. Each
 * invoke calls trackScreen on the view model given at construction and returns Unit.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class ReasonTrackScreenAction extends FunctionReferenceImpl implements Function0 {
    ReasonTrackScreenAction(Object obj) {
        super(0, obj, AccessAttemptViewModel.class, "trackScreen", "trackScreen()V", 0);
    }

    @Override
    public Object invoke() {
        invokeTrackScreenCallback();
        return Unit.INSTANCE;
    }

    public final void invokeTrackScreenCallback() {
        ((AccessAttemptViewModel) this.receiver).trackScreen();
    }
}
