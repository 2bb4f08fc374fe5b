/*
 * A click listener on a latch-modified notification; each tap closes the screen through the
 * activity's closeScreen.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

class LatchModifiedClickListener implements View.OnClickListener {

    // Attributes
    final LatchModifiedNotificationActivity activity;

    LatchModifiedClickListener(LatchModifiedNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeScreen();
    }
}
