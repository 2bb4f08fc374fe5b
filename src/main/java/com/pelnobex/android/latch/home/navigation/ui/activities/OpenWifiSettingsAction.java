/*
 * Callback that opens the system Wi-Fi settings screen with the ACTION_WIFI_SETTINGS intent,
 * started from the alert activity.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

final class OpenWifiSettingsAction extends Lambda implements Function0 {

    final NavigationWifiAlertActivity activity;

    public final void perform() {
        // startActivity throws ActivityNotFoundException on a device where no activity handles
        // this action.
        this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    OpenWifiSettingsAction(NavigationWifiAlertActivity activity) {
        super(0);
        this.activity = activity;
    }
}
