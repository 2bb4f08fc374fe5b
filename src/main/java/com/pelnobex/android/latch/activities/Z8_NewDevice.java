/*
 * Shows a new-device alert. When the launching intent carries a non-empty "id" extra, that id is
 * sent through UserAPI.updateDeviceToken on a background task. While the task runs it shows the
 * progress bar and hides the content. When it finishes it hides the progress bar and, only on
 * failure, shows an error in the content view. The content and progressBar fields are set in
 * onCreate before the task starts, because the task's UI callbacks use them. Back and close return
 * to the dashboard.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.j.FontUtils;

public class Z8_NewDevice extends Activity {

	/**
	 * Assigned in onCreate; UpdateDeviceTask hides it while running and fills it with the error
	 * text on failure.
	 */
	TextView content;
	ProgressBar progressBar;

	/**
	 * Returns to the dashboard
	 */
	final void goBackToDashboard() {
		
		// Starts the dashboard when nothing sits below this activity in its task, so closing does
		// not leave the app.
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
		
		// Content
		TextView content = (TextView) findViewById(R.id.z_content);
		FontUtils.applyFont(content, "fonts/roboto_light.ttf"); 
		
		// Subtitle
		TextView subtitle = (TextView) findViewById(R.id.z_subtitle);
		FontUtils.applyFont(subtitle, "fonts/roboto_light.ttf");
	}		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.z8_alert);
		
		// Customize background for current action bar
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.ab_background);
		layout.setBackgroundResource(R.drawable.alert8_header);
		
		// Customize title for current action bar
		TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.z8_actionbar_title);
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
		subtitle.setText(R.string.z8_subtitle);
		TextView t = (TextView) findViewById(R.id.z_title);
		t.setText(R.string.z8_title);
		
		// Set view elements
		content = (TextView) findViewById(R.id.z_content);
		progressBar = (ProgressBar) findViewById(R.id.z_progressbar);

		// Apply custom fonts
		applyFonts();
		
		// With no extras, no "id" key or an empty id, no update is sent and the screen stays a
		// plain notice.
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("id")) {
			String id = getIntent().getExtras().getString("id");			
			if (!"".equals(id)) {
				new UpdateDeviceTask(id).execute();
			}
		}
	}

	/**
	 * Updates the new device in the background
	 */
	private class UpdateDeviceTask extends AsyncTask<String, Integer, Boolean> { 

		/**
		 * The device id is stored by the constructor and read in doInBackground; execute() is
		 * called with no arguments.
		 */
		UserAPI userApi;
		String id;		
		
		public UpdateDeviceTask(String id) {
			userApi = new UserAPI();
			this.id = id;
		}
		
		@Override
		protected void onPreExecute() {
			
			// Runs on the UI thread before the request: the spinner takes the place of the content
			// text.
			progressBar.setVisibility(View.VISIBLE);
			content.setVisibility(View.GONE);
		}		
		
		@Override
		protected Boolean doInBackground(final String... params) {		
			// Runs off the UI thread; the returned Boolean is delivered to onPostExecute.
			return userApi.updateDeviceToken(id);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			progressBar.setVisibility(View.GONE);
			
			// On success nothing more is shown; the progress bar is hidden and the content stays
			// gone.
			if (result) {				
				// Operation successful (just a notification)
			}
			else { // Show error
				// On failure the hidden content view is reused to show the update error text.
				content.setText(R.string.dialog_control_update_error);
				content.setVisibility(View.VISIBLE);
			}
		}				
	}	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back goes to the dashboard and is reported as handled, so the system does not also
			// finish the activity.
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
		// Paired with onActivityResumed in onResume, so the application is told when this screen
		// leaves the front.
		LatchApplication.onActivityPaused();
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		LatchApplication.onActivityResumed();
	}	
}
