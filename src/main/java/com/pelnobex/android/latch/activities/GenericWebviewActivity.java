/*
 * Gives WebViewActivity the page address from the "url" extra, with an empty string when the key
 * is missing.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.activities.totp.WebViewActivity;

public class GenericWebviewActivity extends WebViewActivity {

    @Override
    public String getUrl() {
        return getIntent().getExtras().getString("url", "");
    }

}
