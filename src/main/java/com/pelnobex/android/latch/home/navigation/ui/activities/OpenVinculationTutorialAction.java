package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import com.pelnobex.android.latch.commons.analytics.AnalyticsScreen;

import config.AppLinks;

import fb.p_2;
import fb.q_2;

import viewmodel.NavigationHelpTutorialsViewModel;

/**
 * Records the click, then opens the vinculation tutorial under its own analytics screen.
 */
final class OpenVinculationTutorialAction extends q_2 implements eb.a_2 {

    final NavigationHelpTutorialsActivity activity;

    public final void perform() {
        NavigationHelpTutorialsViewModel viewModel = NavigationHelpTutorialsActivity.getViewModel(this.activity);
        // Fails if composition has not yet stored the view model.
        if(viewModel == null) {
            p_2.p("viewModel");
        }

        viewModel.onVinculationTutorialClicked();
        NavigationHelpTutorialsActivity.openTutorial(this.activity, AppLinks.INSTANCE.getVinculationTutorialPath(), AnalyticsScreen.SAFE_NAVIGATION_TUTORIALS_VINCULATION);
    }

    @Override
    public Object b() {
        this.perform();
        return z_2.a;
    }

    OpenVinculationTutorialAction(NavigationHelpTutorialsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
