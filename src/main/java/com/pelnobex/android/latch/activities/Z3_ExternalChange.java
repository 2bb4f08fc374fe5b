/*
 * Alert screen about an external change to the operation named by the "operation_id" extra. It
 * reuses the z_alert layout with its own header and texts, and it hides the action button, so
 * closing is the only action. The operation is bound at once if the operation manager already has
 * it. Otherwise the activity observes the manager, asks it to load, and on notification posts
 * ExternalUpdateRunnable to the UI thread. The observer is removed in onDestroy.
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
import com.pelnobex.android.latch.utils.FontUtils;

import java.util.Observable;
import java.util.Observer;

public class Z3_ExternalChange extends Activity implements Observer {

	private Operation operation;

	/**
	 * When this screen is its task's root, the dashboard is started before finishing so the task
	 * is not left empty.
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
	}

	/**
	 * Looks the operation up again from the extra; if it is still missing, the screen finishes
	 * without filling any views.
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
			// Uses the name alone when the alias equals it, and "alias (name)" otherwise, so alias
			// "Home" with name "Door" shows "Home (Door)".
			if (alias.equals(operation.getName())) {
				titleTextField.setText(operation.getName());
			} else {
				titleTextField.setText(alias + " (" + operation.getName() + ")");
			}

			TextView notesTextField = (TextView) findViewById(R.id.z_content);
			notesTextField.setVisibility(View.VISIBLE);

			// The info text appears only if the location or the notes is non-empty; the location
			// line comes first, ending in a newline, then the notes.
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
			// Hides the loading indicator once the operation's data is in place.
			progress.setVisibility(View.GONE);

			ImageView logoView = (ImageView) findViewById(R.id.z_logo);

			// Asynchronously loading logo
			ImageLoader imageLoader = new ImageLoader(LatchApplication
					.getInstance().getContext());
			// The logo is loaded into logoView without changing its visibility here.
			imageLoader.display(operation.getLogoUrl(), logoView, true);

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.z_alert);

		RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.ab_background);
		// Same layout as the other alert screens, with this screen's header background, title and
		// close listener.
		topLayout.setBackgroundResource(R.drawable.alert5_header);

		TextView textView = (TextView) findViewById(R.id.ab_title);
		textView.setText(R.string.z3_actionbar_title);
		FontUtils.setFont(textView, "fonts/fs_joey_medium.ttf");
		Button closeButton = (Button) findViewById(R.id.ab_close);
		closeButton.setOnClickListener(new ExternalCloseListener(this));

		textView = (TextView) findViewById(R.id.z_subtitle);
		textView.setText(R.string.z3_subtitle);

		TextView textView2 = (TextView) findViewById(R.id.z_content);
		textView2.setText(R.string.z3_content);

		Button unlockButton = (Button) findViewById(R.id.z_unlock);
		// The layout's action button is hidden because this screen offers no action.
		unlockButton.setVisibility(View.GONE);

		String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager()
				.getOperation(operationId);

		// Fonts go on before any binding, so they hold on both paths below.
		setupFonts();

		if (operation != null) {
			bindOperation();
		} else {
			// Only will observe operations if necessary
			LatchApplication.getInstance().getOperationManager()
					.addObserver(this);
			// load is requested only after the observer is added, so its notification is not
			// missed.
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
		// Removes this activity from the manager's observers before teardown.
		LatchApplication.getInstance().getOperationManager()
				.deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void update(Observable observable, Object notificaion) {
		// Posts the view update to the UI thread, because the notification can arrive on any
		// thread.
		runOnUiThread(new ExternalUpdateRunnable(this));
	}
}
