/*
 * Reacts to the reply for a request tied to a named account. On success it removes that account
 * from the application's manager and, when refresh is set, logs out. On failure it passes the
 * error code to the shared error handler, using the application context.
 */
package com.pelnobex.android.latch.api.callback;

import android.app.Activity;
import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.session.SessionManager;

/**
 * Handles success or error callback
 */
public class ActivityResultCallback extends BaseCallback {

    private final String name;
    private final Activity activity;
    private final boolean refresh;

    public ActivityResultCallback(Activity activity, String name, boolean refresh) {
        this.name = name;
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response.isSuccess()) {
            LatchApplication.getInstance().getLatchManager().removeAccount(activity, name);
            // The logout runs only after the account has been removed, and is always called with
            // true as its second argument.
            if (refresh) SessionManager.logout(activity, true);
        } else {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
        }
    }
}
