/*
 * Handles a pull on the two-factor section. It logs the request, then asks the API for a
 * two-factor token for the activity's operation, passing a ResponseCallback that later hands the
 * reply back to the activity.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.ui.SectionTwoFactor;

class TwoFactorClickListener implements SectionTwoFactor.OnTwoFactorPullListener {
    final LastOperationActivity activity;

    TwoFactorClickListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPull(View view) {
        AnalyticsLogger.Companion.logTwoFactorRequest(activity);

        LatchApiClient.requestTwoFactorToken(
                activity,
                activity.operation.getId(),
                new ResponseCallback(this)
        );
    }
}
