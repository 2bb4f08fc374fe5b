package com.pelnobex.android.latch.fragments;

import c.a.d.a_2;
import c.a.f.l;

import com.pelnobex.android.latch.firebase.AnalyticsLogger;

import e.Q;

class RegisterCallback implements l {

    final RegisterFormFragment fragment;
    final String username;

    RegisterCallback(RegisterFormFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void a(a_2 error) {
        if (fragment.listener != null)
            fragment.listener.onError();
    }

    @Override
    public void a(Q response, String body) {
        if (!response.s() || body.contains("error")) {
            if (fragment.listener != null)
                fragment.listener.onError();

            return;
        }

        AnalyticsLogger.Companion.logRegisterSuccess(fragment.o());

        if (fragment.listener != null)
            fragment.listener.onSuccess(username);
    }
}
