package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;

import config.AppLinks;

import fb.p_2;
import fb.q_2;

import viewmodel.NavigationHelpTutorialsViewModel;

/**
 * Records the click, then opens the Bluetooth tutorial under its own analytics screen.
 */
final class OpenBluetoothTutorialAction extends q_2 implements eb.a_2 {

    final NavigationHelpTutorialsActivity activity;

    public final void perform() {
        NavigationHelpTutorialsViewModel viewModel = NavigationHelpTutorialsActivity.getViewModel(this.activity);
        // Fails if composition has not yet stored the view model.
        if(viewModel == null) {
            p_2.p("viewModel");
        }

        viewModel.onBluetoothTutorialClicked();
        NavigationHelpTutorialsActivity.openTutorial(this.activity, AppLinks.INSTANCE.getBluetoothTutorialPath(), AnalyticsScreen.SAFE_NAVIGATION_VINCULATION_TUTORIALS_BLUETOOTH);
    }

    @Override
    public Object b() {
        this.perform();
        return z_2.a;
    }

    OpenBluetoothTutorialAction(NavigationHelpTutorialsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
