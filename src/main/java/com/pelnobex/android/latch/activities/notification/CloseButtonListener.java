/*
 * A ButterKnife debouncing click listener for the close button of a notification screen; it
 * forwards each accepted click to the activity.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonListener extends DebouncingOnClickListener {

    final BaseNotificationActivity_ViewBinding binding;
    final BaseNotificationActivity activity;

    CloseButtonListener(BaseNotificationActivity_ViewBinding binding, BaseNotificationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // doClick runs through the DebouncingOnClickListener base, which drops rapid repeat taps.
        activity.onClickCloseButton();
    }
}
