/*
 * Callback for the heartbeat sent by HeartBeatReceiver; it keeps the receiver that made the
 * request, and its onResponse takes no action on the code or body.
 */
package com.pelnobex.android.latch.receivers;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;

class HeartBeatCallback extends BaseCallback {
    final HeartBeatReceiver receiver;

    HeartBeatCallback(HeartBeatReceiver all) {
        receiver = all;
    }

    @Override
    public void onResponse(int responseCode, ApiResponse apiResponse) {
    }
}
