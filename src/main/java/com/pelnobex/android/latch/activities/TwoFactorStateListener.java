/*
 * Handles the two-factor toggle on the latch screen: the state is logged by name and stored
 * through the latch manager as a flag for the activity's operation.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.SectionTwoFactor;

class TwoFactorStateListener implements SectionTwoFactor.OnTwoFactorChangeListener {
    final LastOperationActivity activity;

    TwoFactorStateListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTwoFactorChanged(View view, Latch.ToggleState state) {
        // Only ON counts as enabled; any other toggle state stores false.
        boolean isOn = state == Latch.ToggleState.ON;

        AnalyticsLogger.Companion.logTwoFactorChange(activity, state.toString());

        LatchApplication.getInstance().getLatchManager().setLatchFlag(
                activity.operation.getId(),
                isOn
        );
    }
}
