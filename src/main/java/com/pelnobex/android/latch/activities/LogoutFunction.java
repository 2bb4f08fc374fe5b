package com.pelnobex.android.latch.activities;

import Ra.z_2;

/**
 * Function reference to the activity's private logout method, reached through its static accessor.
 */
final class LogoutFunction extends fb.m_2 implements eb.a_2 {
    LogoutFunction(Object obj) {
        super(0, obj, ChangePasswordActivity.class, "logoutAndNavigateToLoginActivity",
                "logoutAndNavigateToLoginActivity()V", 0);
    }

    public final void logoutAndNavigate() {
        ChangePasswordActivity.logoutAndNavigate((ChangePasswordActivity) d);
    }

    @Override
    public Object b() {
        logoutAndNavigate();
        return z_2.a;
    }
}
