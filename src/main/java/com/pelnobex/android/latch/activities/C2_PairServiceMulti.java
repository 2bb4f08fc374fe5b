/*
 * Shows the pairing screen for a multi service, where the user can keep the operation's name or
 * enter a new one. onCreate styles the header bar, attaches the close listener, and then fetches
 * the Operation keyed by the intent's "operation_id" extra. It finishes when nothing is found;
 * otherwise populateViews shows the name, subtitle and logo, and the info and rename buttons are
 * wired up. The rename listener also receives the EditText. onResume and onPause report to
 * LatchApplication's static activityResumed and activityPaused, and onStart runs the session
 * check.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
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
 * Activity for pairing a service with Latch, when it is a multi service.
 */
public class C2_PairServiceMulti extends Activity {
	/**
	 * Package-private, unlike its counterpart on the disabled-service screen, so other classes in
	 * this package can reach it; it is set in onCreate before populateViews reads it.
	 */
	Operation operation;

	/**
	 * Populate the layout views with the operation data.
	 */
	public void populateViews() {
		
		TextView contentInfo = (TextView)findViewById(R.id.c2_content);
		
		// Service name
		TextView title = (TextView)findViewById(R.id.c2_title);
		
		// Subtitle
		TextView subtitleView = (TextView)findViewById(R.id.c2_subtitle);
		
		// Edit title
		TextView titleEdit = (TextView)findViewById(R.id.c2_edittitle);
		
		// Font assignation
		FontUtils.setFont(subtitleView, "fonts/roboto_light.ttf");
		FontUtils.setFont(contentInfo, "fonts/roboto_light.ttf");
		FontUtils.setFont(titleEdit, "fonts/roboto_light.ttf");
		
		// Setting the content from the operation data
		title.setText(operation.getName());
		// The subtitle comes from a string resource at runtime rather than from operation data.
		subtitleView.setText(getResources().getString(R.string.c2_subtitle));
		
		// Logo
		ImageView logo = (ImageView) findViewById(R.id.c2_logo);
		// The logo is loaded through the shared image cache in the same way as on the other
		// pairing screens.
		new ImageLoader(LatchApplication.getInstance().getImageCache()).displayImage(operation.getImageUrl(), logo, true);
		
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c2_activity_pairservice_multi);
		
		((RelativeLayout)findViewById(R.id.ab_background)).setBackgroundResource(R.drawable.alert1_header);
		TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.c2_actionbar_title);
		FontUtils.setFont(title, "fonts/fs_joey_medium.ttf");
		
		// The close listener is attached before the operation lookup, so the header's close button
		// is wired even when the lookup then finishes the screen.
		Button closeButton = (Button)findViewById(R.id.ab_close);
		closeButton.setOnClickListener(new PairMultiCloseListener(this));
		
		String operationId = getIntent().getExtras().getString("operation_id");
		this.operation = LatchApplication.getInstance().getDataManager().getOperation(operationId);
		
		if(this.operation == null){
			this.finish();
		} else {
			this.populateViews();
			
			EditText edittext = (EditText) findViewById(R.id.c2_multi_edit);
			// The current name appears only as a hint, so the field starts empty; the same
			// EditText is handed to the rename listener.
			edittext.setHint(operation.getName());
			
			Button infoButton = (Button)findViewById(R.id.c2_button_info);
			FontUtils.setFont(infoButton, "fonts/roboto_light.ttf");
			infoButton.setOnClickListener(new PairMultiInfoListener(this));
			
			Button renameButton = (Button)findViewById(R.id.c2_button_rename);
			FontUtils.setFont(renameButton, "fonts/roboto_light.ttf");
			renameButton.setOnClickListener(new PairMultiRenameListener(this, edittext));
		}
	}
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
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
		new SessionChecker(this).check();
	}
	
    @Override
    protected void onResume() {
    	super.onResume();
    	// Matched by activityPaused in onPause, so LatchApplication sees one call of each for
    	// every time the screen is in the foreground.
    	LatchApplication.activityResumed();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	LatchApplication.activityPaused();
    }
}
