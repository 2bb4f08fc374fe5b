/*
 * Logs the message of a failed Firebase topic subscription under the "FCM-Topic" tag.
 */
package com.pelnobex.android.latch.utils;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

final class SubscribeFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.e("FCM-Topic", e.getMessage());
    }
}
