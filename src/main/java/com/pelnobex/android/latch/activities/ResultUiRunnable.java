/*
 * Runs on the UI thread and passes the stored API response to onTwoFactorResult on the activity,
 * which it reaches through the callback's owning listener.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;

class ResultUiRunnable implements Runnable {
    final ResponseCallback callback;
    final ApiResponse response;

    ResultUiRunnable(ResponseCallback callback, ApiResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.owner.activity.onTwoFactorResult(response);
    }
}
