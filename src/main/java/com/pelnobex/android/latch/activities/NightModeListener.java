/*
 * Reacts to the night-mode switch on the latch screen. It logs the new lock status, stores it
 * through the latch manager for the activity's operation, and rebuilds the screen's sections.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.SectionNightMode;

class NightModeListener implements SectionNightMode.OnScheduleOpeningListener {
    final LastOperationActivity activity;

    NightModeListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpeningChanged(View view, boolean dstMode) {
        if (dstMode) {
            AnalyticsLogger.Companion.logLockStatusChange(activity, Latch.LockStatus.NIGHT_MODE.toString());

            LatchApplication.getInstance().getLatchManager().setLatchDetails(
                    activity.operation.getId(),
                    Latch.LockStatus.NIGHT_MODE, 0, false
            );
        } else {
            // Leaving night mode restores OPEN only when the effective status is OPEN; any other
            // effective status becomes CLOSE.
            Latch.LockStatus effStatus = Latch.LockStatus.CLOSE;
            if (activity.operation.getEffectiveStatus() == Latch.EffectiveStatus.OPEN) {
                effStatus = Latch.LockStatus.OPEN;
            }
            AnalyticsLogger.Companion.logLockStatusChange(activity, effStatus.toString());
            LatchApplication.getInstance().getLatchManager().setLatchStatus(
                    activity.operation.getId(),
                    effStatus
            );
        }
        // Runs on both branches so the sections show the status just stored.
        activity.populateSections();
    }
}
