/*
 * Alert screen for the operation named by the "operation_id" extra, with a button labelled z2_lock
 * that is wired to UnlockClickListener. onCreate fills the header and texts, then binds at once if
 * the operation manager already holds the operation; if not, this activity observes the manager
 * and asks it to load. Notifications arrive through update, which posts UnlockUpdateRunnable to
 * the UI thread, and onDestroy stops observing. bindOperation looks the operation up again and
 * closes the screen if it is still missing.
 */
package com.pelnobex.android.latch.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.images.ImageLoader;
import com.pelnobex.android.latch.session.SessionChecker;
import com.pelnobex.android.latch.utils.FontUtils;

import java.util.Observable;
import java.util.Observer;

public class Z2_UnlockAccess extends Activity implements Observer {

	private Operation operation;

	/**
	 * When this screen is the root of its task, finishing would leave the task empty, so the
	 * dashboard is started first. In both cases the screen finishes with the exit animation.
	 */
	final void returnToDashboard() {
		if (isTaskRoot()) {
			Intent i = new Intent(this, D_Dashboard.class);
			startActivity(i);
		}

		finish();
		overridePendingTransition(R.anim.translate_next_out,
				R.anim.translate_back_out);
	}

	public void setupFonts() {
		// Content
		TextView content = (TextView) findViewById(R.id.z_content);
		FontUtils.setFont(content, "fonts/roboto_light.ttf");

		// Subtitle
		TextView subtitle = (TextView) findViewById(R.id.z_subtitle);
		FontUtils.setFont(subtitle, "fonts/roboto_light.ttf");

		// Unlock button
		Button unlock = (Button) findViewById(R.id.z_unlock);
		FontUtils.setFont(unlock, "fonts/roboto_light.ttf");
	}

	/**
	 * Reads the id and looks the operation up again rather than trusting the field; a null result
	 * finishes the screen without touching any views.
	 */
	public void bindOperation() {
		String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager()
				.getOperation(operationId);

		if (operation == null) {
			finish();
		} else {

			TextView titleTextField = (TextView) findViewById(R.id.z_title);

			String alias = operation.getTitle();
			// The title shows the name alone when the alias equals it, and "alias (name)"
			// otherwise, so alias "Home" with name "Door" gives "Home (Door)".
			if (alias.equals(operation.getName())) {
				titleTextField.setText(operation.getName());
			} else {
				titleTextField.setText(alias + " (" + operation.getName() + ")");
			}

			TextView notesTextField = (TextView) findViewById(R.id.z_content);
			notesTextField.setVisibility(View.VISIBLE);

			// The info text is filled only when the location or the notes is non-empty. The
			// location comes first with a newline, then the notes, so location "X" with empty
			// notes gives "X\n".
			if (!"".equals(operation.getNotes())
					|| !"".equals(operation.getLocation())) {
				TextView notesTextField2 = (TextView) findViewById(R.id.z_content_info);

				String notesText = "";

				notesText += ("".equals(operation.getLocation()) ? "" : (operation
						.getLocation() + "\n"));
				notesText += ("".equals(operation.getNotes()) ? "" : operation
						.getNotes());

				notesTextField2.setText(notesText);
				notesTextField2.setVisibility(View.VISIBLE);
			}

			ProgressBar progress = (ProgressBar) findViewById(R.id.z_progressbar);
			// The loading indicator is hidden once the data is bound.
			progress.setVisibility(View.GONE);

			ImageView logoView = (ImageView) findViewById(R.id.z_logo);

			// Asynchronously loading logo
			logoView.setVisibility(View.VISIBLE);
			ImageLoader imageLoader = new ImageLoader(LatchApplication
					.getInstance().getContext());
			imageLoader.display(operation.getLogoUrl(), logoView, true);

			// Lock button
			Button unlockButton = (Button) findViewById(R.id.z_unlock);

			// A blocked session only hides the button; it is still enabled, relabelled and given
			// its listener below.
			if (SessionChecker.isBlocked()) {
				unlockButton.setVisibility(View.GONE);
			}

			unlockButton.setEnabled(true);
			unlockButton.setText(R.string.z2_lock);
			unlockButton.setOnClickListener(new UnlockClickListener(this,
					operationId));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.z_alert);

		// The shared z_alert layout gets this screen's header background, title text and close
		// listener.
		RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.ab_background);
		topLayout.setBackgroundResource(R.drawable.alert4_header);

		TextView textView = (TextView) findViewById(R.id.ab_title);
		textView.setText(R.string.z2_actionbar_title);
		FontUtils.setFont(textView, "fonts/fs_joey_medium.ttf");
		Button closeButton = (Button) findViewById(R.id.ab_close);
		closeButton.setOnClickListener(new AlertCloseListener(this));

		textView = (TextView) findViewById(R.id.z_subtitle);
		textView.setText(R.string.z2_subtitle);

		TextView textView2 = (TextView) findViewById(R.id.z_content);
		textView2.setText(R.string.z2_content);

		String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager()
				.getOperation(operationId);

		// Fonts are set before binding, so they apply whether binding happens now or after the
		// manager loads.
		setupFonts();

		if (operation != null) {
			bindOperation();
		} else {
			// Only will observe operations if necessary
			LatchApplication.getInstance().getOperationManager()
					.addObserver(this);
			// load is called after addObserver, so the manager's later notification reaches this
			// activity.
			LatchApplication.getInstance().getOperationManager().load();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			returnToDashboard();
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
	protected void onDestroy() {
		// Stops observing before the activity is torn down, so later notifications no longer reach
		// it; this also runs when no observer was added.
		LatchApplication.getInstance().getOperationManager()
				.deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void update(Observable observable, Object notificaion) {
		// Observer.update runs on whichever thread notified, so the view work is posted to the UI
		// thread.
		runOnUiThread(new UnlockUpdateRunnable(this));

	}
}
