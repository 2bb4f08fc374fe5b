/*
 * Broadcast receiver that, each time its broadcast arrives and SessionManager.getSession() returns
 * something other than the empty string, sends a heartbeat through LatchApiClient with a
 * HeartBeatCallback bound to this receiver.
 */
package com.pelnobex.android.latch.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.session.SessionManager;

public class HeartBeatReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"".equals(SessionManager.getSession())) {
            LatchApiClient.sendHeartBeat(new HeartBeatCallback(this));
        }
    }

}
