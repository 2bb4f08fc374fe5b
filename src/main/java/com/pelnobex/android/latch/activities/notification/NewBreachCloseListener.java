/*
 * A click listener on a new-breach notification; each tap closes the screen through the activity's
 * closeScreen.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

final class NewBreachCloseListener implements View.OnClickListener {

    // Attributes
    final NewBreachNotificationActivity activity;

    NewBreachCloseListener(NewBreachNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeScreen();
    }
}
