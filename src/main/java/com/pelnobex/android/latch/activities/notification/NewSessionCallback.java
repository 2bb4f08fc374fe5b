/*
 * An API callback for the new-session screen. It ignores the separate code argument and posts the
 * whole response, wrapped in NewSessionResponseTask, to the activity's UI thread.
 */
package com.pelnobex.android.latch.activities.notification;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class NewSessionCallback extends BaseCallback {

    // Attributes
    final NewSessionNotificationActivity activity;

    NewSessionCallback(NewSessionNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(int code, ApiResponse response) {
        activity.runOnUiThread(new NewSessionResponseTask(this, response));
    }
}
