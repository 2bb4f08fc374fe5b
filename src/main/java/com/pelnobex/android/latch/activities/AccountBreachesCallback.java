/*
 * Callback of the account-breach check that LoginActivity starts after a biometric login. The
 * check answers with the same breach history as the breaches request, so the response is handed
 * to HistoryCallback, which stores the entries in the latch manager or reports the error code.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.api.callback.HistoryCallback;

class AccountBreachesCallback extends BaseCallback {
    final LoginActivity activity;

    AccountBreachesCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(int status, ApiResponse response) {
        new HistoryCallback().onResponse(status, response);
    }
}
