/*
 * Shows the pairing screen for an operation whose service is disabled, built from an Operation
 * that the shared data manager returns for the intent's "operation_id" extra. onCreate sets up the
 * header bar and looks up the operation. If the lookup returns null it finishes at once; otherwise
 * populateViews fills the title, logo and optional info block, and the close and dashboard buttons
 * get listeners that are handed this activity. Every onStart runs a SessionChecker, and the back
 * key closes the screen with a slide-down transition.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.c.Operation;
import com.pelnobex.android.latch.g.ImageLoader;
import com.pelnobex.android.latch.i.SessionChecker;
import com.pelnobex.android.latch.j.FontUtils;

/**
 * Activity for pairing a service with Latch, when it is a disabled service.
 */
public class C2_PairServiceDisabled extends Activity {
	/**
	 * Assigned in onCreate before populateViews runs; populateViews dereferences it without a
	 * check, so it must never be called while this is null.
	 */
	private Operation operation;

	/**
	 * Populate the layout views with the operation data.
	 */
	public void populateViews() {
		// Info
		TextView contentView = (TextView)findViewById(R.id.c2_content);
		// The content text is formatted with a fixed literal argument, not with anything taken
		// from the operation.
		contentView.setText(getString(R.string.c2_disabled_content, "#0001"));
		
		TextView contentInfo = (TextView)findViewById(R.id.c2_footer);
		
		// Service name
		TextView title = (TextView)findViewById(R.id.c2_title);
		
		// Subtitle
		TextView subtitleView = (TextView)findViewById(R.id.c2_subtitle);
		
		// Font assignation
		FontUtils.setFont(subtitleView, "fonts/roboto_light.ttf");
		FontUtils.setFont(contentView, "fonts/roboto_light.ttf");
		FontUtils.setFont(contentInfo, "fonts/roboto_light.ttf");
		
		// Setting the content from the operation data
		title.setText(operation.getServiceName());
		
		// Logo
		ImageView logo = (ImageView) findViewById(R.id.c2_logo);
		// The logo goes through an ImageLoader built on the application-wide image cache from
		// LatchApplication, with the operation's image URL and a true flag passed as given.
		new ImageLoader(LatchApplication.getInstance().getImageCache()).displayImage(operation.getImageUrl(), logo, true);
		
		// Array of strings with the information
		if(!"".equals(operation.getInfoText()) || !"".equals(operation.getInfoTitle())) {
			// Reached when at least one of info text or info title is not the empty string;
			// otherwise c2_content_info keeps the visibility set in its layout.
			TextView infoView = (TextView)findViewById(R.id.c2_content_info);
			String info = "";
			// The title is followed by a newline only when it is non-empty, so the text starts on
			// the next line. For example, title "Alert" and text "Body" give "Alert\nBody", while
			// title "" and text "Body" give just "Body".
			info = info+("".equals(operation.getInfoTitle())?"":operation.getInfoTitle() + "\n");
			info = info+("".equals(operation.getInfoText())?"":operation.getInfoText());
			
			infoView.setText(info);
			infoView.setVisibility(View.VISIBLE);
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c2_activity_pairservice_disabled);

		((RelativeLayout)findViewById(R.id.ab_background)).setBackgroundResource(R.drawable.alert4_header);
		TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.c2_disabled_actionbar_title);
		FontUtils.setFont(title, "fonts/fs_joey_medium.ttf");
		
		// The launching intent must carry an extras bundle; its "operation_id" value is the key
		// for the data manager lookup.
		String operationId = getIntent().getExtras().getString("operation_id");
		this.operation = LatchApplication.getInstance().getDataManager().getOperation(operationId);
		
		// An unknown id ends the screen before any view is filled or any listener is attached.
		if(this.operation == null){
			this.finish();
		} else {
			this.populateViews();
			
			Button closeButton = (Button)findViewById(R.id.ab_close);
			closeButton.setOnClickListener(new PairDisabledCloseListener(this));
			
			Button todashButton = (Button)findViewById(R.id.c2_todash);
			FontUtils.setFont(todashButton, "fonts/roboto_light.ttf");
			todashButton.setOnClickListener(new PairDisabledDashListener(this));
		}
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed (true is returned) so the default handling does not run a
            // second time after finish and the custom slide-down transition.
            case KeyEvent.KEYCODE_BACK:
            	finish();
            	overridePendingTransition(R.anim.translate_down_in, R.anim.translate_down_out);
            return true;
            default:
            return super.onKeyDown(keyCode, event);
        }
    }
	
	@Override
	public void onStart() {
		super.onStart();
		// The session check runs on every start, including returns from the background, not only
		// when the activity is created.
		new SessionChecker(this).check();
	}
	
}
