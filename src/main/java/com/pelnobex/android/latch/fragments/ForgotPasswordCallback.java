/*
 * Handles the network result of a password-reset request and is bound to the fragment and the
 * username that was submitted. On error it builds an ApiResponse whose code depends on whether the
 * device reports a network connection, and passes that code to the shared error handler with the
 * fragment's context. On a response it logs a reset-sent analytics event and hands the username to
 * the fragment's listener, if one is set.
 */
package com.pelnobex.android.latch.fragments;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;

import okhttp3.Response;

class ForgotPasswordCallback implements OkHttpResponseAndStringRequestListener {

    final ForgotPasswordMainFragment fragment;
    final String username;

    ForgotPasswordCallback(ForgotPasswordMainFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onError(ANError error) {
        // Code is 900 when LatchApiClient reports a connection and 899 when it does not; an
        // offline device gives 899.
        ApiResponse response = new ApiResponse(
                LatchApiClient.isNetworkConnected() ? 900 : 899
        );

        LatchErrorHandler.handleError(fragment.getContext(), response.getCode());
    }

    @Override
    public void onResponse(Response response, String body) {
        AnalyticsLogger.Companion.logPasswordResetSent(fragment.getActivity());

        // With no listener attached, the event is still logged but the username goes nowhere.
        if (fragment.listener != null)
            fragment.listener.onUsername(username);
    }
}
