/*
 * Click handler for the service access notification: it sets the shown operation's latch to CLOSE
 * through the app-wide latch manager, then closes the screen.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.model.Latch;

class ServiceAccessCloseClickListener implements View.OnClickListener {

    final ServiceAccessNotificationActivity activity;

    ServiceAccessCloseClickListener(final ServiceAccessNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //close latch
        if (activity.operation != null) {
            // The status change is keyed by the operation id.
            LatchApplication.getInstance().getLatchManager().setLatchStatus(activity.operation.getId(), Latch.LockStatus.CLOSE);
        }
        // The screen closes even when there is no operation, in which case no status change is
        // requested.
        activity.closeScreen();
    }
}
