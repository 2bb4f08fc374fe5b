/*
 * Abstract web screen that loads the subclass's getUrl page with JavaScript enabled. The page can
 * call back through a bridge registered as "Android". scanQR starts a scan whose result reaches
 * TotpUriActivity.onActivityResult, configureTOTP opens the manual TOTP screen with the suggestion
 * name, and closeView closes the activity. WebChromeCloseClient and WebViewErrorClient handle
 * window closes and load errors, and both end in finishWithTransition.
 */
package com.pelnobex.android.latch.activities.totp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.AddManuallyTOTPActivity;
import com.pelnobex.android.latch.activities.QRScanActivity;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * WebViewActivity
 *
 * Displays web content in a WebView with a JavaScript bridge.
 */
public abstract class WebViewActivity extends TotpUriActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The override only delegates, so scan results go through TotpUriActivity's parsing and
        // naming flow unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Package-visible so that WebViewErrorClient can show and focus it after a page finishes.
     */
    WebView webView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the close goes through finishWithTransition so back
        // uses the same out animation as every other close.
        finishWithTransition();
    }

    /**
     * Defaults to "" and is replaced only by the launching intent's "suggestion_name" extra, then
     * forwarded by configureTOTP.
     */
    private String suggestionName;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        ProgressBar progress = findViewById(R.id.web_progress);


        suggestionName = "";

        if (getIntent().getExtras() != null) {
            suggestionName = getIntent().getExtras().getString("suggestion_name", "");
        }

        webView = findViewById(R.id.webview);
        // Passing true clears disk-cached files as well, so every launch fetches getUrl again.
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // getUrl is called on the subclass during onCreate, so it must already be able to return
        // the page address at that point.
        webView.loadUrl(getUrl());

        // Page scripts call the bridge methods as Android.scanQR(), Android.configureTOTP() and
        // Android.closeView().
        webView.addJavascriptInterface(new JavascriptBridge(), "Android");

        webView.setWebChromeClient(new WebChromeCloseClient(this));

        webView.setWebViewClient(new WebViewErrorClient(this, progress));

    }

    public abstract String getUrl();


    private class JavascriptBridge {

        @JavascriptInterface
        public void scanQR() {

            // The builder is made on the outer activity, so the scan result comes back to this
            // activity's onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(WebViewActivity.this);
            integrator.setOrientationLocked(false);
            // QRScanActivity is passed as the capture activity before the scan is started.
            integrator.setCaptureActivity(QRScanActivity.class);
            integrator.initiateScan();
            // The in animation is set right after the launch, so it applies to that screen change.
            overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }

        @JavascriptInterface
        public void configureTOTP() {


            Intent intent = new Intent(WebViewActivity.this, AddManuallyTOTPActivity.class);

            if (suggestionName != null) {
                // The name is always non-null here, so the manual screen receives an empty string
                // when no suggestion was given.
                intent.putExtra("suggestion_name", suggestionName);
            }

            startActivity(intent);
            overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        }

        @JavascriptInterface
        public void closeView() {
            // A page script can close the screen this way, and it uses the same animated path as
            // the back button.
            finishWithTransition();
        }
    }

}
