package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import fb.q_2;

/**
 * Dismisses the alert through the activity's back-press dispatcher, not by calling finish
 * directly.
 */
final class HideAlertAction extends q_2 implements eb.a_2 {

    final NavigationWifiAlertActivity activity;

    public final void perform() {
        this.activity.d().l();
    }

    @Override
    public Object b() {
        this.perform();
        return z_2.a;
    }

    HideAlertAction(NavigationWifiAlertActivity activity) {
        super(0);
        this.activity = activity;
    }
}
