/*
 * Hosts the registration web page in a WebView with JavaScript enabled and its cache cleared, plus
 * a bridge so the page can close this activity. Chrome and WebView clients receive this activity,
 * and the WebView client also gets the progress bar. The back key first steps back through the
 * WebView history and finishes the activity only when there is no earlier page.
 */
package com.pelnobex.android.latch.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;

public class B1_Register extends Activity {

    WebView webView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		ProgressBar pbar = (ProgressBar) findViewById(R.id.web_progress);
		webView = (WebView) findViewById(R.id.webview);
		webView.clearCache(true);
		webView.getSettings().setJavaScriptEnabled(true);

		webView.loadUrl("https://service.example/www/registerMobile");
		
		// "Android" is the name under which the page's script reaches closeView.
		webView.addJavascriptInterface(new B1_Register$WebAppInterface(this), "Android");
		webView.setWebChromeClient(new RegisterChromeClient(this));
		webView.setWebViewClient(new RegisterWebViewClient(this, pbar));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
				overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
			}
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
    protected void onPause() {
    	super.onPause();
    	LatchApplication.activityPaused();
    }
	
	@Override 
	protected void onResume() {
		super.onResume(); 
		LatchApplication.activityResumed();
	}
}
