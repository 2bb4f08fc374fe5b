/*
 * Reacts to the autoclose switch. It picks the autoclose time and logs it to analytics. It then
 * saves that time with the activity's current lock mode and unchanged lock-on-request flag through
 * the latch manager, and redraws the activity's sections.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.utils.Preferences;
import com.pelnobex.android.latch.ui.SectionAutoclose;

/**
 * Listener that persists the new value and updates the views when autoclose is changed.
 */
class AutocloseChangeListener implements SectionAutoclose.OnAutocloseChangeListener {

    final LastOperationActivity activity;

    AutocloseChangeListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutocloseChanged(View view, boolean step) {
        // 0 is sent when autoclose is switched off. When it is on, the time comes from the stored
        // auto-lock preference, which must parse as an integer or parseInt throws.
        int time = 0;

        if (step) {
            time = Integer.parseInt(Preferences.getAutoLock());
        }

        AnalyticsLogger.Companion.trackAutoclose(activity, time);

        Latch.LockStatus currentStatus = activity.getCurrentMode();
        LatchApplication.getInstance().getLatchManager()
                .setLatchDetails(activity.operation.getId(), currentStatus, time, activity.operation.isLockOnRequested());
        activity.populateSections();
    }
}
