/*
 * A click listener that opens a bottom sheet offering the given service's contact phone and email.
 * It shows the sheet through the activity's support fragment manager with an empty tag, and reads
 * both values from the service at click time.
 */
package com.pelnobex.android.latch.activities.notification;

import android.view.View;

import com.pelnobex.android.latch.fragments.NotificationBottomSheetDialogFragment;
import com.pelnobex.android.latch.model.Latch;

class BottomSheetClickListener implements View.OnClickListener {

    // Attributes
    final BaseNotificationActivity activity;
    final Latch service;

    BottomSheetClickListener(BaseNotificationActivity activity, Latch service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        NotificationBottomSheetDialogFragment.newInstance(
                service.getContactPhone(),
                service.getContactEmail()
        ).show(activity.getSupportFragmentManager(), "");
    }
}
