/*
 * On success, stores the returned data as TOTP suggestions in preferences, then reads them back
 * through Preferences.getTotpSuggestions and hands that result to the manager as extras. Failures
 * report the error code.
 */
package com.pelnobex.android.latch.api.callback;

import android.content.Context;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.utils.Preferences;

public class ReloadCallback extends BaseCallback {

    @Override
    public void onResponse(int status, ApiResponse response) {
        if (response.isSuccess()) {
            Preferences.setTotpSuggestions(response.getData());
            LatchApplication.getInstance().getLatchManager().setExtras(Preferences.getTotpSuggestions());
        } else {
            Context context = LatchApplication.getInstance().getAppContext();
            LatchErrorHandler.handleError(context, response.getCode());
        }
    }
}
