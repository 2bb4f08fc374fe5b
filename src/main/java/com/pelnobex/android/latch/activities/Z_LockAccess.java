/*
 * Shows a locked-access alert for the operation named by the "operation_id" extra. It displays a
 * title from the name and label, the content text, any extra info and info, the logo, and an
 * unlock button. onCreate shows the details at once if the operation manager has the operation.
 * Otherwise it registers as an Observer and refreshes the manager, and update() reruns
 * showOperationDetails on the UI thread. onDestroy unregisters the observer. The unlock button
 * gets an OnUnlockClickListener bound to the operation id, and it is hidden while SessionChecker
 * reports an active session. Close and back return to the dashboard.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.c.Operation;
import com.pelnobex.android.latch.g.ImageLoader;
import com.pelnobex.android.latch.i.SessionChecker;
import com.pelnobex.android.latch.j.FontUtils;

import java.util.Observable;
import java.util.Observer;

public class Z_LockAccess extends Activity implements Observer {

	/**
	 * Refreshed from the manager by onCreate and again by each showOperationDetails call.
	 */
	Operation operation;
	
	/**
	 * Returns to the dashboard
	 */
	final void goBackToDashboard() {
		
		// Starts the dashboard when this is the task's root, so closing does not leave the app.
		if (isTaskRoot()) {
			startActivity(new Intent(this, D_Dashboard.class));
		}

		finish();
		overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);

	}
	
	/**
	 * Change the default fonts of the views
	 */
	public void applyFonts() {
		TextView content = (TextView) findViewById(R.id.z_content);
		FontUtils.applyFont(content, "fonts/roboto_light.ttf");
		
		TextView subtitle = (TextView) findViewById(R.id.z_subtitle);
		FontUtils.applyFont(subtitle, "fonts/roboto_light.ttf");
		
		Button unlock = (Button) findViewById(R.id.z_unlock);
		FontUtils.applyFont(unlock, "fonts/roboto_light.ttf");
	}
	
	/**
	 * Reads the id from the intent extras, which must be present, and closes the screen if the
	 * manager still has no operation for it. It is called from onCreate directly or, through
	 * update(), on the UI thread after a refresh.
	 */
	public void showOperationDetails() {
		
		String operationId = getIntent().getExtras().getString("operation_id");
		
		operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
		
		if (operation == null) {
			finish();
		}
		else { // Show information
			
			// Set text
			TextView title = (TextView) findViewById(R.id.z_title);
			
			String name = operation.getName();
			
			// The title is the label alone when it equals the name, and otherwise name (label);
			// e.g. name "A" and label "B" give "A (B)".
			if (name.equals(operation.getLabel())) {
				title.setText(operation.getLabel());
			} else {
				title.setText(name + " (" + operation.getLabel() + ")");
			}																
			
			
			TextView content = (TextView) findViewById(R.id.z_content);
			content.setVisibility(View.VISIBLE);
			
			// The info view is filled only when at least one of the two strings is non-empty; when
			// both are empty it keeps the visibility set by the layout.
			if (!"".equals(operation.getInfo()) || !"".equals(operation.getExtraInfo())) {
				
				TextView content2 = (TextView) findViewById(R.id.z_content_info);
				String text = "";

				// Extra info comes first, followed by a newline, then info. E.g. extra info "X"
				// and info "Y" give "X\nY", and with info empty the text ends with the newline.
				if (!"".equals(operation.getExtraInfo()))
					text += operation.getExtraInfo() + "\n";
				
				if (!"".equals(operation.getInfo()))
					text += operation.getInfo();
				
				content2.setText(text);
				content2.setVisibility(View.VISIBLE);
			}
			
			ProgressBar progressBar = (ProgressBar) findViewById(R.id.z_progressbar);
			progressBar.setVisibility(View.GONE);				
			
			
			ImageView logo = (ImageView) findViewById(R.id.z_logo);
			logo.setVisibility(View.VISIBLE);
			ImageLoader imgLoader = new ImageLoader(LatchApplication.getInstance().getRequestQueue());
			imgLoader.load(operation.getLogoUrl(), logo, true);
						
			Button unlock = (Button) findViewById(R.id.z_unlock);
			
			// With an active session the button is hidden, but it is still enabled and given its
			// text and listener below.
			if (SessionChecker.isSessionActive()) {
				unlock.setVisibility(View.GONE);
			}
			
			unlock.setEnabled(true);
			unlock.setText(R.string.z_unlock);
			// The listener receives this activity and the operation id, not the Operation object.
			unlock.setOnClickListener(new OnUnlockClickListener(this, operationId));
		}
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_alert);
		
		// Customize background for current action bar
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.ab_background);
		layout.setBackgroundResource(R.drawable.alert3_header);
		
		// Customize title for current action bar
		TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.z_actionbar_title);
		FontUtils.applyFont(title, "fonts/fs_joey_medium.ttf");		
		
		// Set custom close listener for current action bar
		Button close = (Button) findViewById(R.id.ab_close);
		close.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				goBackToDashboard();
			}
		});
		
		// Set title for current view
		TextView subtitle = (TextView) findViewById(R.id.z_subtitle);
		subtitle.setText(R.string.z_subtitle);
		TextView content = (TextView) findViewById(R.id.z_content);
		// The content text is set here, and showOperationDetails later makes the view visible.
		content.setText(R.string.z_content);		
		
		// Load operation (if available)
		String operationId = getIntent().getExtras().getString("operation_id");
		// Fetched here only to choose the branch below; showOperationDetails fetches it again.
		operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
		
		// Apply fonts
		applyFonts();
		
		if (operation != null) {
			showOperationDetails();
		}
		else { // Refresh operations manager data
			// Registered before refresh() so the update callback is not missed. It is removed in
			// onDestroy().
			LatchApplication.getInstance().getOperationManager().addObserver(this);
			LatchApplication.getInstance().getOperationManager().refresh();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back goes to the dashboard and returns true, so the default back handling does not
			// also run.
			handled = true;
			goBackToDashboard();
			break;
		default: {
			handled = super.onKeyDown(keyCode, event);
		}
		}

		return handled;
	}
	
    @Override
    protected void onPause() {
        
        super.onPause();
        LatchApplication.onActivityPaused();
    }
    
    @Override
    protected void onResume() {
        
        super.onResume();
        LatchApplication.onActivityResumed();
    }	

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy(), whether or not onCreate added the observer.
        LatchApplication.getInstance().getOperationManager().deleteObserver(this);
        super.onDestroy();
    }

	@Override
	public void update(Observable observable, Object data) {
			
		// The callback may come from the refreshing thread, so the view work is posted to the UI
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showOperationDetails();
			}
		});		
		
	}		
}
