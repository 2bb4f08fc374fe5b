/*
 * B1_Register exposes this object to the page's JavaScript as "Android"; closeView lets the
 * registration page finish that activity with the back key's slide-out animation.
 */
package com.pelnobex.android.latch.activities;

import android.webkit.JavascriptInterface;

import com.pelnobex.android.latch.R;

public class B1_Register$WebAppInterface {
    final B1_Register activity;

    public B1_Register$WebAppInterface(B1_Register register) {
        this.activity = register;
    }

    @JavascriptInterface
	public void closeView() {
    	activity.finish();
    	activity.overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
	}
}
