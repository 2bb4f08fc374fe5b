/*
 * Zero-argument callback that closes the Wi-Fi alert by sending a back press to the activity's
 * OnBackPressedDispatcher, so it takes the same path as the system back button.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class HideAlertAction extends Lambda implements Function0 {

    final NavigationWifiAlertActivity activity;

    public final void perform() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    HideAlertAction(NavigationWifiAlertActivity activity) {
        super(0);
        this.activity = activity;
    }
}
