package com.pelnobex.android.latch.fragments;

import c.a.d.a_2;
import c.a.f.l;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;

import e.Q;

class ForgotPasswordCallback implements l {

    final ForgotPasswordMainFragment fragment;
    final String username;

    ForgotPasswordCallback(ForgotPasswordMainFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void a(a_2 error) {
        ApiResponse response = new ApiResponse(
                LatchApiClient.isNetworkConnected() ? 900 : 899
        );

        LatchErrorHandler.handleError(fragment.v(), response.getCode());
    }

    @Override
    public void a(Q response, String body) {
        AnalyticsLogger.Companion.logPasswordResetSent(fragment.o());

        if (fragment.listener != null)
            fragment.listener.onUsername(username);
    }
}
