/*
 * Closes the tutorial screen when the screen's actions ask for it. It notifies the view model's
 * onCloseClicked, then finishes the activity through goBack.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EnterManuallyAction extends Lambda implements Function0 {
    final TutorialWebViewActivity activity;

    EnterManuallyAction(TutorialWebViewActivity tutorialWebViewActivity) {
        super(0);
        this.activity = tutorialWebViewActivity;
    }

    /**
     * The view model hears of the close before finishWithAnimation starts ending the activity.
     */
    public final void perform() {
        TutorialWebViewActivity.access$getViewModel(this.activity).onCloseClicked();
        TutorialWebViewActivity.access$goBack(this.activity);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
