/*
 * WebViewClient for WebViewActivity that manages loading and failure display. When a page
 * finishes, the WebView is shown and focused and the progress bar is hidden. When a load error
 * arrives, the activity is closed first and the user is told the cause, depending on whether
 * LatchApiClient reports a network connection.
 */
package com.pelnobex.android.latch.activities.totp;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.utils.AppUtils;

class WebViewErrorClient extends WebViewClient {
    final WebViewActivity activity;
    final ProgressBar progressBar;

    WebViewErrorClient(WebViewActivity activity, final ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView webView, String successingUrl) {
        // The WebView field is read through the activity instead of the webView argument, so the
        // view shown is the one set in onCreate.
        activity.webView.setVisibility(View.VISIBLE);
        activity.webView.requestFocus(View.FOCUS_DOWN);

        // GONE rather than INVISIBLE, so the bar no longer takes up layout space.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // The activity closes before the message is shown; the toast and the error broadcast both
        // still appear afterwards.
        activity.finishWithTransition();

        // With a connection, a plain toast reports a connection error. Without one,
        // showNetworkError sends the no-network error broadcast.
        if (LatchApiClient.isNetworkConnected()) {
            AppUtils.showToast(activity, R.string.error_network_connection);
        } else {
            activity.showNetworkError();
        }
    }
}
