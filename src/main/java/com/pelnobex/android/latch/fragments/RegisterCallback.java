/*
 * Receives the result of a registration request for RegisterFormFragment and reports it to the
 * fragment's listener when one is set. A network error, a non-successful HTTP status or a body
 * containing the text "error" all count as failure. Only otherwise is a success logged for
 * analytics and the username passed on.
 */
package com.pelnobex.android.latch.fragments;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;

import com.pelnobex.android.latch.firebase.AnalyticsLogger;

import okhttp3.Response;

class RegisterCallback implements OkHttpResponseAndStringRequestListener {

    final RegisterFormFragment fragment;
    final String username;

    RegisterCallback(RegisterFormFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onError(ANError error) {
        if (fragment.listener != null)
            fragment.listener.onRegisterFailed();
    }

    @Override
    public void onResponse(Response response, String body) {
        // This is a plain substring test, so a 200 reply with "error" anywhere in its body, even
        // inside a key name, still counts as failure.
        if (!response.isSuccessful() || body.contains("error")) {
            if (fragment.listener != null)
                fragment.listener.onRegisterFailed();

            // The return stops the success logging and the success callback from also running
            // after a failure.
            return;
        }

        AnalyticsLogger.Companion.logRegisterSuccess(fragment.getActivity());

        if (fragment.listener != null)
            fragment.listener.onRegisterSuccess(username);
    }
}
