/*
 * Opens the dashboard from the unpaired notification screen as the only activity of a fresh task,
 * then closes that screen. It builds the intent from a separately supplied context rather than the
 * activity's application context.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnobex.android.latch.activities.DashboardActivity;

class UnpairedDashboardClickListener implements View.OnClickListener {
    final UnpairedNotificationActivity activity;
    /**
     * Context used only to build the dashboard intent; starting and finishing still go through the
     * activity.
     */
    final Context context;

    UnpairedDashboardClickListener(final UnpairedNotificationActivity activity, final Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The intent targets the dashboard within the supplied context's package.
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
