/*
 * Adapts AccessAttemptViewModel.onContactProviderClicked for the access-attempt reason screen. It
 * forwards each invoke to the view model passed in at construction, the same target
 * ContactProviderAction uses for the unblock screen, and returns Unit.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class ReasonContactProviderAction extends FunctionReferenceImpl implements Function0 {
    ReasonContactProviderAction(Object obj) {
        super(0, obj, AccessAttemptViewModel.class, "onContactProviderClicked", "onContactProviderClicked()V", 0);
    }

    @Override
    public Object invoke() {
        invokeReasonContactProvider();
        return Unit.INSTANCE;
    }

    public final void invokeReasonContactProvider() {
        ((AccessAttemptViewModel) this.receiver).onContactProviderClicked();
    }
}
