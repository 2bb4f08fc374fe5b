/*
 * Adapts AccessAttemptViewModel.onContactProviderClicked as a no-argument Function0 callback that
 * LockContent passes to AccessAttemptScreen. The view model given at construction is kept as the
 * receiver and is called on each invoke, which then returns Unit.
 */
package com.pelnobex.android.latch.activities.notification;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import com.pelnobex.android.latch.notifications.accessattempt.ui.viewmodel.AccessAttemptViewModel;

final class ContactProviderAction extends FunctionReferenceImpl implements Function0 {
    ContactProviderAction(Object obj) {
        super(0, obj, AccessAttemptViewModel.class, "onContactProviderClicked", "onContactProviderClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onContactProviderAction();
        return Unit.INSTANCE;
    }

    public final void onContactProviderAction() {
        ((AccessAttemptViewModel) this.receiver).onContactProviderClicked();
    }
}
