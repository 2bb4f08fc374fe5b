/*
 * Handles the reply to a settings save. Codes 100 and 106 are both treated as non-errors, but only
 * 100 commits the sent preferences into SessionManager. Every other code goes to LatchErrorHandler
 * with the application context.
 */
package com.pelnobex.android.latch.fragments;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.session.SessionManager;

import org.json.JSONObject;

class SaveConfigCallback extends BaseCallback {
    final SettingsFragment fragment;
    final JSONObject prefs;

    SaveConfigCallback(SettingsFragment fragment, JSONObject prefs) {
        super();
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public void onResponse(int requestCode, ApiResponse response) {
        // With code 106 nothing is stored and no error is raised, so the previously saved
        // preferences remain.
        if ((response.getCode() == 100) || (response.getCode() == 106)) {
            if(response.getCode() == 100) {
                SessionManager.setPrefs(prefs);
            }
        } else {
            LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), response.getCode());
        }
    }
}
