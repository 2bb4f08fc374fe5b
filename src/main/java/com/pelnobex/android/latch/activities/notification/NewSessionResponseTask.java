/*
 * A Runnable that hands one API response to the new-session activity's showDeviceInfo;
 * NewSessionCallback posts it so that call runs on the UI thread.
 */
package com.pelnobex.android.latch.activities.notification;

import com.pelnobex.android.latch.api.callback.ApiResponse;

class NewSessionResponseTask implements Runnable {

    // Attributes
    final NewSessionCallback wrapper;
    final ApiResponse response;

    NewSessionResponseTask(NewSessionCallback wrapper, ApiResponse response) {
        this.wrapper = wrapper;
        this.response = response;
    }

    @Override
    public void run() {
        wrapper.activity.showDeviceInfo(response);
    }
}
