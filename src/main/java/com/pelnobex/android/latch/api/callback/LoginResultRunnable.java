/*
 * Runs on the UI thread to finish a login. A successful reply that carries a session does the
 * following in order: saves the account and login time, opens the follow-up intent, closes the
 * login screen, and requests app preferences. Every other outcome goes to the error handler.
 */
package com.pelnobex.android.latch.api.callback;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.session.SessionManager;

class LoginResultRunnable implements Runnable {

    final LoginCallback parent;
    final ApiResponse response;

    LoginResultRunnable(LoginCallback parent, ApiResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        // When the progress dialog was cancelled, the reply is dropped and no error is shown.
        if (!parent.isProgressShowing()) {
            int code = response.getCode();
            if (response.isSuccess()) {
                // A success code without a session cookie is reported as error 901.
                if (!response.getSession().isEmpty()) {
                    AnalyticsLogger.Companion.logLogin(parent.activity, false);
                    // The username comes from the original request parameters and is stored
                    // together with the session value.
                    SessionManager.saveAccount(response.getSession(), parent.params.get("username"));
                    SessionManager.setLastLogin(Long.valueOf(System.currentTimeMillis()));
                    parent.activity.startActivity(parent.intent);
                    parent.activity.overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
                    parent.activity.finish();
                    // Preferences are fetched after the login screen finishes, and
                    // ClearDataCallback imports them on success.
                    LatchApiClient.fetchAppPreferences(new ClearDataCallback());
                } else {
                    LatchErrorHandler.handleError(parent.activity, 901);
                }
            } else {
                // Code 105 is reported as 901, the same code used when the session is missing.
                if (code == 105) code = 901;
                LatchErrorHandler.handleError(parent.activity, code);
            }
        }
    }
}
