/*
 * Callback for the FAQ screen's back action. On each call it looks up the activity's
 * OnBackPressedDispatcher and dispatches a back press, rather than finishing the activity itself.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnNavigateBackFunction extends Lambda implements Function0 {
    final FaqActivity activity;

    OnNavigateBackFunction(FaqActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void onNavigateBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        onNavigateBack();
        return Unit.INSTANCE;
    }
}
