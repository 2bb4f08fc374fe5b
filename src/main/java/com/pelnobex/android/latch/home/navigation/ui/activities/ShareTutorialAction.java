/*
 * Callback for the share button. It reports the click through the view model's onShareClicked,
 * then has the activity send its share intent.
 */
package com.pelnobex.android.latch.home.navigation.ui.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelnobex.android.latch.home.navigation.ui.viewmodel.NavigationHelpTutorialsViewModel;

final class ShareTutorialAction extends Lambda implements Function0 {

    final NavigationHelpTutorialsActivity activity;

    public final void perform() {
        NavigationHelpTutorialsViewModel viewModel = NavigationHelpTutorialsActivity.getViewModel(this.activity);
        // Throws UninitializedPropertyAccessException when the screen has not yet stored the view
        // model in the activity.
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        viewModel.onShareClicked();
        NavigationHelpTutorialsActivity.shareTutorial(this.activity);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    ShareTutorialAction(NavigationHelpTutorialsActivity activity) {
        super(0);
        this.activity = activity;
    }
}
