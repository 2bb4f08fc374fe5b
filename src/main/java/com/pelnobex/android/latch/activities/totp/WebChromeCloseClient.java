/*
 * WebChromeClient for WebViewActivity. When the page closes its window, the activity is closed
 * with the same out animation as the other close paths.
 */
package com.pelnobex.android.latch.activities.totp;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeCloseClient extends WebChromeClient {
    final WebViewActivity activity;

    WebChromeCloseClient(WebViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCloseWindow(WebView window) {
        // finishWithTransition is declared in ToolbarActivity and is visible here because both
        // classes share a package.
        activity.finishWithTransition();
    }
}
