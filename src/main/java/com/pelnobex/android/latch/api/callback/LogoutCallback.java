/*
 * Clears the stored session on every reply, including failures and network errors.
 */
package com.pelnobex.android.latch.api.callback;

import com.pelnobex.android.latch.session.SessionManager;

/**
 * Handles logout callback
 */
public class LogoutCallback extends BaseCallback {

    @Override
    public void onResponse(int status, ApiResponse response) {
        SessionManager.clearSession();
    }
}
