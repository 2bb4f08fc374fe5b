/*
 * An API callback for token requests. It ignores the separate code argument and posts the whole
 * response, wrapped in OtpResponseTask, to the activity's UI thread.
 */
package com.pelnobex.android.latch.activities.notification;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class OtpCallback extends BaseCallback {

    // Attributes
    final OtpAlertNotificationActivity activity;

    OtpCallback(OtpAlertNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(int code, ApiResponse response) {
        activity.runOnUiThread(new OtpResponseTask(this, response));
    }
}
