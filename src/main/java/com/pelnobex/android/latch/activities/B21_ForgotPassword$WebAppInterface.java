/*
 * B21_ForgotPassword gives this object to the password-reset page's JavaScript under the name
 * "Android"; closeView finishes that activity and plays the same exit animation as its back key.
 */
package com.pelnobex.android.latch.activities;

import android.webkit.JavascriptInterface;

import com.pelnobex.android.latch.R;

/** Gestiona comunicación si la ventana viene del webview */
public class B21_ForgotPassword$WebAppInterface {
    final B21_ForgotPassword activity;

    public B21_ForgotPassword$WebAppInterface(B21_ForgotPassword password) {
        this.activity = password;
    }

    @JavascriptInterface
	public void closeView() {
    	activity.finish();
    	activity.overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
	}
}
