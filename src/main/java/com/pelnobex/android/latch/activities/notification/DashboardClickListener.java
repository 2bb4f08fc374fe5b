/*
 * Opens the dashboard from a disabled-service notification and finishes this screen.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Intent;
import android.view.View;

import com.pelnobex.android.latch.activities.DashboardActivity;

class DashboardClickListener implements View.OnClickListener {

    // Attributes
    final DisabledServiceNotificationActivity activity;

    DashboardClickListener(DisabledServiceNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent dashboardIntent =
                new Intent(activity, DashboardActivity.class);

        // NEW_TASK together with CLEAR_TASK starts the dashboard in a fresh task and clears the
        // existing one, so Back does not lead to this notification.
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        activity.startActivity(dashboardIntent);
        activity.finish();
    }
}
