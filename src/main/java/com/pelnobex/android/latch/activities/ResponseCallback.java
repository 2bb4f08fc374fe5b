/*
 * Receives the two-factor token reply and moves its handling onto the activity's UI thread by
 * posting a ResultUiRunnable, so that onTwoFactorResult can touch views.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class ResponseCallback extends BaseCallback {
    final TwoFactorClickListener owner;

    ResponseCallback(TwoFactorClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResponse(int responseCode, ApiResponse result) {
        owner.activity.runOnUiThread(new ResultUiRunnable(this, result));
    }
}
