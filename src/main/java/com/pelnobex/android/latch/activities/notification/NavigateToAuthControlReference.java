/*
 * Bound function reference that lets the screen trigger
 * AuthControlViewModel.onNavigateToAuthControl as a plain Function0. FunctionReferenceImpl stores
 * the receiver passed in, and each invocation casts it back before calling.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.authcontrol.ui.viewmodel.AuthControlViewModel;

final class NavigateToAuthControlReference
        extends FunctionReferenceImpl
        implements Function0 {

    /**
     * The receiver must be an AuthControlViewModel, or invocation fails with ClassCastException;
     * the name and signature strings only describe the reference.
     */
    NavigateToAuthControlReference(Object receiver) {
        super(
                0,
                receiver,
                AuthControlViewModel.class,
                "onNavigateToAuthControl",
                "onNavigateToAuthControl()V",
                0
        );
    }

    @Override
    public Object invoke() {
        invokeOnNavigateToAuthControl();
        return Unit.INSTANCE;
    }

    public final void invokeOnNavigateToAuthControl() {
        ((AuthControlViewModel) receiver).onNavigateToAuthControl();
    }
}
