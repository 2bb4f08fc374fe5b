package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Sends a navigate-back action to the activity's back dispatcher, so it takes the same path as a
 * system back.
 */
final class OnNavigateBackFunction extends fb.q_2 implements eb.a_2 {
    final FaqActivity activity;

    OnNavigateBackFunction(FaqActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void onNavigateBack() {
        activity.d().l();
    }

    @Override
    public Object b() {
        onNavigateBack();
        return z_2.a;
    }
}
