/*
 * Holds the activity, request parameters and follow-up intent for a login. It moves handling of
 * the reply onto the activity's UI thread, where LoginResultRunnable reads these package-private
 * fields.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

/**
 * Handles login operation callback
 */
public class LoginCallback extends BaseCallback {

    Activity activity;
    Map<String, String> params;
    Intent intent;

    public LoginCallback(Activity activity, Map<String, String> params, Intent intent) {
        this.activity = activity;
        this.params = params;
        this.intent = intent;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        activity.runOnUiThread(new LoginResultRunnable(this, response));
    }
}
