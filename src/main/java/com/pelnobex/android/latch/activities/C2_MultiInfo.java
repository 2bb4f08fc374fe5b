/*
 * An informational screen about multiple pairing, with a header using the alert background, a
 * close button and two text blocks in a light font. Each time the screen starts, it builds a
 * SessionChecker and calls checkSession. Pause and resume are reported to LatchApplication.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.session.SessionChecker;
import com.pelnobex.android.latch.util.FontUtils;

/**
 * Muestra información acerca del emparejamiento múltiple.
 */
public class C2_MultiInfo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c2_activity_pairservice_multi_info);

		RelativeLayout top = (RelativeLayout) findViewById(R.id.ab_background);
		top.setBackgroundResource(R.drawable.alert1_header);
		final TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.c2_multi_rename);
		FontUtils.applyFont(title, "fonts/fs_joey_medium.ttf");

		Button ccl = (Button) findViewById(R.id.ab_close);
		ccl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The close button finishes with the default transition, whereas the back key
				// suppresses the animation with overridePendingTransition(0, 0).
				finish();
			}
		});

		final TextView txtTitle = (TextView) findViewById(R.id.c2_multi_info_title);
		final TextView txtSubtitle = (TextView) findViewById(R.id.c2_multi_info_subtitle);
		final String fontPath = "fonts/roboto_light.ttf";
		FontUtils.applyFont(txtTitle, fontPath);
		FontUtils.applyFont(txtSubtitle, fontPath);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			overridePendingTransition(0, 0);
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

	@Override
	public void onStart() {
		super.onStart();
		final SessionChecker sessionChecker = new SessionChecker(this);
		sessionChecker.checkSession();
	}
}
