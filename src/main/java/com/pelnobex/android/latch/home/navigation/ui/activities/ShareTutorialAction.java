package com.pelnobex.android.latch.home.navigation.ui.activities;

import Ra.z_2;

import fb.p_2;
import fb.q_2;

import viewmodel.NavigationHelpTutorialsViewModel;

/**
 * Share button handler: records the click on the view model first, then opens the share intent.
 */
final class ShareTutorialAction extends q_2 implements eb.a_2 {

    final NavigationHelpTutorialsActivity activity;

    public final void perform() {
        NavigationHelpTutorialsViewModel viewModel = NavigationHelpTutorialsActivity.getViewModel(this.activity);
        // The view model is set during composition; a tap before then fails here instead of
        // raising a null dereference.
        if(viewModel == null) {
            p_2.p("viewModel");
        }

        viewModel.onShareClicked();
        NavigationHelpTutorialsActivity.shareTutorial(this.activity);
    }

    @Override
    public Object b() {
        this.perform();
        return z_2.a;
    }

    ShareTutorialAction(NavigationHelpTutorialsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
