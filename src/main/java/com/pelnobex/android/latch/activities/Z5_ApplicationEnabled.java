/*
 * Shows the screen for one operation, chosen by the "operation_id" intent extra. The title is
 * built from the operation's name and alias, the logo is loaded from a URL, and the content text,
 * info text and progress bar are hidden. onCreate sets up the custom action bar and buttons. If
 * the operation manager already holds the operation it is shown at once; otherwise the activity
 * registers as an Observer and asks the manager to refresh, and update() later shows the details
 * on the UI thread. Close, the dashboard button and the back key all end in goBackToDashboard(),
 * and onDestroy unregisters the observer.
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
import com.pelnobex.android.latch.j.FontUtils;

import java.util.Observable;
import java.util.Observer;

public class Z5_ApplicationEnabled extends Activity implements Observer {

	/**
	 * Operation being shown. It is set from the manager in onCreate and again on each
	 * showOperationDetails call, and stays null while the manager has no entry for the id.
	 */
	private Operation operation;

	/**
	 * Returns to the dashboard
	 */
	final void goBackToDashboard() {
		
		// When this activity is the only one in its task, finishing would leave nothing behind it,
		// so the dashboard is started first to keep a screen to return to.
		if (isTaskRoot()) {
			startActivity(new Intent(this, D_Dashboard.class));
		}

		finish();
		// Called after finish() so the closing transition uses these slide animations instead of
		// the default ones.
		overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);

	}
	
	/**
	 * Change the default fonts of the views
	 */
	public void applyFonts() {
		TextView content = (TextView) findViewById(R.id.c2_content);
		FontUtils.applyFont(content, "fonts/roboto_light.ttf"); 
		
		TextView subtitle = (TextView) findViewById(R.id.c2_subtitle);
		FontUtils.applyFont(subtitle, "fonts/roboto_light.ttf");
		
		TextView todash = (TextView) findViewById(R.id.c2_footer);
		FontUtils.applyFont(todash, "fonts/roboto_light.ttf");
	}	
	
	/**
	 *  Show operation details
	 */
	public void showOperationDetails() {
		
		// The operation is looked up again rather than read from the field, so a call from
		// update() after a refresh sees the manager's new data. The launching intent must carry
		// extras, since getExtras() is dereferenced directly.
		String operationId = getIntent().getExtras().getString("operation_id");
		
		operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
		
		if (operation == null) {
			// If the operation still is not found, the screen closes instead of showing empty
			// fields.
			finish();
		}
		else { // Show information
			
			// Set text
			TextView title = (TextView) findViewById(R.id.c2_title);
			
			String name = operation.getName();
			
			// The name must be non-null. When name and alias are equal the alias is shown alone;
			// otherwise the title reads name (alias), e.g. name "A" and alias "B" give "A (B)".
			if (name.equals(operation.getAlias())) {
				title.setText(operation.getAlias());
			} else {
				title.setText(name + " (" + operation.getAlias() + ")");
			}																
			
			
			TextView content = (TextView) findViewById(R.id.c2_content);
			// Content, info text and progress bar are all hidden, so only the title, subtitle,
			// logo and buttons stay on screen for this operation.
			content.setVisibility(View.GONE);
			
			TextView content2 = (TextView) findViewById(R.id.c2_content_info);
			content2.setVisibility(View.GONE);
			
			ProgressBar progressBar = (ProgressBar) findViewById(R.id.c2_progressbar);
			progressBar.setVisibility(View.GONE);
			
			ImageView logo = (ImageView) findViewById(R.id.c2_logo);
			ImageLoader imgLoader = new ImageLoader(LatchApplication.getInstance().getRequestQueue());
			// The loader is built on the application's shared request queue and fetches the logo
			// from the operation's URL into the image view.
			imgLoader.load(operation.getLogoUrl(), logo, true);
		}
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.c2_activity_pairservice_disabled);
		
		// Customize background for current action bar
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.ab_background);
		layout.setBackgroundResource(R.drawable.alert6_header);
		
		// Customize title for current action bar
		TextView title = (TextView) findViewById(R.id.ab_title);
		title.setText(R.string.z5_actionbar_title);
		FontUtils.applyFont(title, "fonts/fs_joey_medium.ttf");
		
		// Set custom close listener for current action bar
		Button close = (Button) findViewById(R.id.ab_close);
		close.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				goBackToDashboard();
			}
		});
		
		// Set title for current view
		TextView subtitle = (TextView) findViewById(R.id.c2_subtitle);
		subtitle.setText(R.string.z5_subtitle);
		
		// Set custom listener for back to dashboard button
		Button todash = (Button) findViewById(R.id.c2_todash);
		todash.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				goBackToDashboard();
			}
		});
		
		// Load operation (if available)
		String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
		
		// Fonts are applied before either branch below, so they are in place whether the details
		// are shown now or after a refresh.
		applyFonts();
		
		if (operation != null) {
			showOperationDetails();
		}
		else { // Refresh operations manager data
			// The observer must be registered before refresh() so no notification is missed. It is
			// removed in onDestroy().
			LatchApplication.getInstance().getOperationManager().addObserver(this);
			LatchApplication.getInstance().getOperationManager().refresh();
		}
	}	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		switch (keyCode) {
		// Back is handled here and true is returned, so the default back behaviour does not also
		// run; it goes to the dashboard like the close buttons.
		case KeyEvent.KEYCODE_BACK:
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
        // Tells the application this screen has left the front; paired with onActivityResumed in
        // onResume.
        LatchApplication.onActivityPaused();
    }
    
    @Override
    protected void onResume() {
        
        super.onResume();
        LatchApplication.onActivityResumed();
    }	
	
	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy() so the manager stops notifying this activity. It runs
		// whether or not onCreate registered the observer.
		LatchApplication.getInstance().getOperationManager().deleteObserver(this);
		super.onDestroy();
	}
	
	@Override
	public void update(Observable observable, Object data) {
			
		// The observer callback can arrive off the UI thread, so the view updates are posted to
		// the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showOperationDetails();
			}
		});		
		
	}		
}
