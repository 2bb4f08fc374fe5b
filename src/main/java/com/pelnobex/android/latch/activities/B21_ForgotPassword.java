/*
 * Loads the password-reset web page into a WebView with JavaScript enabled and a cleared cache. It
 * wires a JavaScript bridge and chrome and WebView clients that receive this activity. Unlike the
 * registration screen, the back key never walks the WebView history: it always closes the activity
 * with the slide-out animation.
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

public class B21_ForgotPassword extends Activity {
	
    WebView webView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
	    // The progress bar goes only to ForgotPasswordWebViewClient; this activity keeps no
	    // reference to it.
	    ProgressBar pbar = (ProgressBar) findViewById(R.id.web_progress);

	    webView = (WebView) findViewById(R.id.webview);  
		webView.clearCache(true);
	    webView.getSettings().setJavaScriptEnabled(true);
		
		webView.loadUrl("https://service.example/www/requestPasswordResetMobile");
		
		webView.addJavascriptInterface(new B21_ForgotPassword$WebAppInterface(this), "Android");
		webView.setWebChromeClient(new ForgotPasswordChromeClient(this));
		webView.setWebViewClient(new ForgotPasswordWebViewClient(this, pbar));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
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
