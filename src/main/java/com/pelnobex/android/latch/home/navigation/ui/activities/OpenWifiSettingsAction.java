package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import android.content.Intent;

import fb.q_2;

final class OpenWifiSettingsAction extends q_2 implements eb.a_2 {

    final NavigationWifiAlertActivity activity;

    public final void perform() {
        // Opens the system Wi-Fi settings; if no activity can handle this action, startActivity
        // throws.
        this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    @Override
    public Object b() {
        this.perform();
        return z_2.a;
    }

    OpenWifiSettingsAction(NavigationWifiAlertActivity activity) {
        super(0);
        this.activity = activity;
    }
}
