/*
 * Callback for the Bluetooth tutorial button. It reports the click to the view model, then opens
 * the Bluetooth tutorial path through the activity with the
 * SAFE_NAVIGATION_VINCULATION_TUTORIALS_BLUETOOTH analytics screen.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;

import com.pelnobex.android.latch.config.AppLinks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.home.navigation.ui.viewmodel.NavigationHelpTutorialsViewModel;

final class OpenBluetoothTutorialAction extends Lambda implements Function0 {

    final NavigationHelpTutorialsActivity activity;

    public final void perform() {
        NavigationHelpTutorialsViewModel viewModel = NavigationHelpTutorialsActivity.getViewModel(this.activity);
        // The view model is null until the screen has composed, so a call before then throws
        // UninitializedPropertyAccessException.
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The view model hears of the click before the tutorial activity is started.
        viewModel.onBluetoothTutorialClicked();
        NavigationHelpTutorialsActivity.openTutorial(this.activity, AppLinks.INSTANCE.getBluetoothTutorialPath(), AnalyticsScreen.SAFE_NAVIGATION_VINCULATION_TUTORIALS_BLUETOOTH);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    OpenBluetoothTutorialAction(NavigationHelpTutorialsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
