/*
 * Opens the dashboard from the paired notification screen as the only activity in a fresh task,
 * then closes the notification screen.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Intent;
import android.view.View;

import com.pelnobex.android.latch.activities.DashboardActivity;

class PairedDashboardClickListener implements View.OnClickListener {
    final PairedNotificationActivity activity;

    PairedDashboardClickListener(final PairedNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK (next line) discards the existing task, so Back from
        // the dashboard does not return to this screen or to any earlier one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Finishing here is still needed because the flags act on the task being started, and the
        // notification screen must not stay open.
        activity.finish();
    }
}
