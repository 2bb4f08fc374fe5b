/*
 * A Runnable that passes one token response to handleOtpResponse; OtpCallback posts it so the
 * handling runs on the UI thread.
 */
package com.pelnobex.android.latch.activities.notification;

import com.pelnobex.android.latch.api.callback.ApiResponse;

class OtpResponseTask implements Runnable {

    // Attributes
    final OtpCallback wrapper;
    final ApiResponse response;

    OtpResponseTask(OtpCallback wrapper, ApiResponse response) {
        this.wrapper = wrapper;
        this.response = response;
    }

    @Override
    public void run() {
        wrapper.activity.handleOtpResponse(response);
    }
}
