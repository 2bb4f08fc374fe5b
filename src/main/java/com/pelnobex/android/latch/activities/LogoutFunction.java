/*
 * Function reference bound to a ChangePasswordActivity. Calling it runs the activity's
 * logout-and-navigate method through the public static bridge, because that method is private.
 */
package com.pelnobex.android.latch.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LogoutFunction extends FunctionReferenceImpl implements Function0 {
    LogoutFunction(Object obj) {
        super(0, obj, ChangePasswordActivity.class, "logoutAndNavigateToLoginActivity",
                "logoutAndNavigateToLoginActivity()V", 0);
    }

    public final void logoutAndNavigate() {
        ChangePasswordActivity.logoutAndNavigate((ChangePasswordActivity) receiver);
    }

    @Override
    public Object invoke() {
        logoutAndNavigate();
        return Unit.INSTANCE;
    }
}
