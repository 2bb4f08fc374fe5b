/*
 * Shows the screen for removing a service. Unlike the pairing screens, it reads the service's name
 * and image straight from the intent's "name" and "image" extras instead of looking up an
 * Operation. onCreate styles the header bar, fills the views, and attaches listeners for close and
 * for confirming removal, each given this activity. The back key goes through finishToDashboard,
 * which starts the dashboard first when this activity is the root of its task. Resume and pause
 * are reported to LatchApplication, and onStart runs the session check.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.g.ImageLoader;
import com.pelnobex.android.latch.i.SessionChecker;
import com.pelnobex.android.latch.j.FontUtils;

/**
 * Activity for removing a service from Latch.
 */
public class C3_UnpairService extends Activity {
	/**
	 * Populate the layout views with the operation data.
	 */
	public void populateViews() {
		
		// Info
		TextView contentInfo = (TextView)findViewById(R.id.c3_content);
		
		// Service name
		TextView title = (TextView)findViewById(R.id.c3_title);
		
		// Subtitle
		TextView subtitleView = (TextView)findViewById(R.id.c3_subtitle);
		
		// Font assignation
		FontUtils.setFont(subtitleView, "fonts/roboto_light.ttf");
		FontUtils.setFont(contentInfo, "fonts/roboto_light.ttf");
		
		
		// Setting the content from the operation data
		String name = getIntent().getExtras().getString("name");
		// Both values come from the intent's extras bundle, so the launcher must supply "name" and
		// "image"; no data manager lookup takes place.
		String image = getIntent().getExtras().getString("image");
		title.setText(name);
		subtitleView.setText(getResources().getString(R.string.c3_subtitle));
		
		
		// Logo
		ImageView logo = (ImageView) findViewById(R.id.c3_logo);
		// The image extra is passed unchanged as the URL for the shared-cache ImageLoader.
		new ImageLoader(LatchApplication.getInstance().getImageCache()).displayImage(image, logo, true);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c3_activity_unpairservice);
		
		((RelativeLayout)findViewById(R.id.ab_background)).setBackgroundResource(R.drawable.alert2_header);
		TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.c3_actionbar_title);
		FontUtils.setFont(title, "fonts/fs_joey_medium.ttf");
		
		Button closeButton = (Button)findViewById(R.id.ab_close);
		closeButton.setOnClickListener(new UnpairCloseListener(this));

		// Runs after setContentView and the header setup, because it looks up views of the layout
		// that was just set.
		this.populateViews();
		
		Button removeButton = (Button)findViewById(R.id.c3_button);
		FontUtils.setFont(removeButton, "fonts/roboto_light.ttf");
		removeButton.setOnClickListener(new UnpairConfirmListener(this));
		
	}
    
	// Just a return without removing
	final void finishToDashboard(){
		// When this is the only activity in its task, finishing would leave nothing behind it, so
		// the dashboard is started first to give the user a screen to land on.
		if(isTaskRoot()) {
			startActivity(new Intent(this, D_Dashboard.class));
		}
		finish();
		// This screen uses the next/back transition pair, not the slide-down pair the pairing
		// screens use.
		overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            	// Back leaves without removing anything, along the same path as finishToDashboard,
            	// so the root-of-task case is handled the same way.
            	finishToDashboard();
            return true;
            default:
            return super.onKeyDown(keyCode, event);
        }
    }
	
    @Override
    protected void onResume() {
    	super.onResume();
    	LatchApplication.activityResumed();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	LatchApplication.activityPaused();
    }
    
	@Override
	public void onStart() {
		super.onStart();
		new SessionChecker(this).check();
	}
	
}
