/*
 * Performs the implications screen's Back action by sending a back press to the activity's
 * OnBackPressedDispatcher. Registered back callbacks receive it first, and the default back
 * handling applies when none of them handles it.
 */
package com.pelnobex.android.latch.activities.deleteaccount;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ExitImplicationsReference extends Lambda implements Function0 {

    final DeleteAccountImplicationsActivity activity;

    ExitImplicationsReference(DeleteAccountImplicationsActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void navigateBack() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }
}
