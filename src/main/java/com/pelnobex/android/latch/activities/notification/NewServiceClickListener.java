/*
 * A click listener on a new-service notification; each tap closes the screen through the
 * activity's closeScreen.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

class NewServiceClickListener implements View.OnClickListener {

    // Attributes
    final NewServiceNotificationActivity activity;

    NewServiceClickListener(NewServiceNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeScreen();
    }
}
