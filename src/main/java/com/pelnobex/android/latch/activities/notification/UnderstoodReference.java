/*
 * Bound function reference that forwards the screen's "understood" acknowledgement to
 * AuthControlViewModel.onUnderstoodClicked. The stored receiver is cast back to the view model on
 * each invocation.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlViewModel;

final class UnderstoodReference
        extends FunctionReferenceImpl
        implements Function0 {

    /**
     * The receiver must be the same AuthControlViewModel instance the screen observes, so the
     * click updates the state it renders.
     */
    UnderstoodReference(Object receiver) {
        super(
                0,
                receiver,
                AuthControlViewModel.class,
                "onUnderstoodClicked",
                "onUnderstoodClicked()V",
                0
        );
    }

    @Override
    public Object invoke() {
        invokeOnUnderstoodClicked();
        return Unit.INSTANCE;
    }

    public final void invokeOnUnderstoodClicked() {
        ((AuthControlViewModel) receiver).onUnderstoodClicked();
    }
}
