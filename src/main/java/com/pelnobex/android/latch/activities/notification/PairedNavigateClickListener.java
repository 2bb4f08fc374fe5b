/*
 * Opens the dashboard in a cleared task and passes extras telling it where to go for the operation
 * held by the paired notification screen. The extras depend on whether the operation has apps.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Intent;
import android.view.View;

import com.pelnobex.android.latch.activities.DashboardActivity;

class PairedNavigateClickListener implements View.OnClickListener {
    final PairedNotificationActivity activity;

    PairedNavigateClickListener(final PairedNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), DashboardActivity.class);
        // An operation with no apps sets need_navigate_last; one with at least one app sets
        // need_navigate_group instead, so exactly one of the two flags is sent.
        if(activity.operation.getApps().isEmpty()) {
            intent.putExtra("need_navigate_last", true);
        } else {
            intent.putExtra("need_navigate_group", true);
        }
        // The operation id is sent in both cases, which lets the dashboard find the target.
        intent.putExtra("operation_id", activity.operation.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
