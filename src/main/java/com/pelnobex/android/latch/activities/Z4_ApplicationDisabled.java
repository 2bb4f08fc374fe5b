/*
 * Screen telling the user that the paired application for the operation in the "operation_id"
 * extra is disabled. It uses the c2 layout, whose close and to-dashboard buttons both get
 * listeners that hold this activity. As on the alert screens, the operation is bound at once when
 * the operation manager has it. If not, the screen observes the manager, requests a load, and
 * answers the notification by posting DisabledUpdateRunnable to the UI thread. The observer is
 * removed in onDestroy.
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

public class Z4_ApplicationDisabled extends Activity implements Observer {

	private Operation operation;

	/**
	 * Starts the dashboard first when this is the task's root, so finishing does not empty the
	 * task, then closes with the exit animation.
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
		TextView contentText = (TextView) findViewById(R.id.c2_content);
		// Replaces the plain content text set in onCreate with c2_disabled_content formatted with
		// the fixed argument "#0002". setupFonts runs after that setText, so this formatted text
		// is the one shown.
		contentText.setText(getString(R.string.c2_disabled_content, "#0002"));
		FontUtils.setFont(contentText, "fonts/roboto_light.ttf");

		// Subtitle
		TextView subtitle = (TextView) findViewById(R.id.c2_subtitle);
		FontUtils.setFont(subtitle, "fonts/roboto_light.ttf");

		// Footer
		TextView footerText = (TextView) findViewById(R.id.c2_footer);
		FontUtils.setFont(footerText, "fonts/roboto_light.ttf");
	}

	/**
	 * Looks the operation up again; a null result finishes the screen before any view is touched.
	 */
	public void bindOperation() {
		String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager()
				.getOperation(operationId);

		if (operation == null) {
			finish();
		} else {

			TextView titleTextField = (TextView) findViewById(R.id.c2_title);

			String alias = operation.getTitle();
			// An alias equal to the name shows the name alone; otherwise the title reads "alias
			// (name)", e.g. "Home (Door)".
			if (alias.equals(operation.getName())) {
				titleTextField.setText(operation.getName());
			} else {
				titleTextField.setText(alias + " (" + operation.getName() + ")");
			}

			TextView notesTextField = (TextView) findViewById(R.id.c2_content);
			notesTextField.setVisibility(View.VISIBLE);

			// The info text is set only when the location or the notes is non-empty, with the
			// location on its own line before the notes.
			if (!"".equals(operation.getNotes())
					|| !"".equals(operation.getLocation())) {
				TextView notesTextField2 = (TextView) findViewById(R.id.c2_content_info);

				String notesText = "";

				notesText += ("".equals(operation.getLocation()) ? "" : (operation
						.getLocation() + "\n"));
				notesText += ("".equals(operation.getNotes()) ? "" : operation
						.getNotes());

				notesTextField2.setText(notesText);
				notesTextField2.setVisibility(View.VISIBLE);
			}

			ProgressBar progress = (ProgressBar) findViewById(R.id.c2_progressbar);
			// The progress indicator goes away once the data is bound.
			progress.setVisibility(View.GONE);

			ImageView logoView = (ImageView) findViewById(R.id.c2_logo);

			// Asynchronously loading logo
			ImageLoader imageLoader = new ImageLoader(LatchApplication
					.getInstance().getContext());
			imageLoader.display(operation.getLogoUrl(), logoView, true);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c2_activity_pairservice_disabled);

		RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.ab_background);
		// Reuses the same header background as the unlock screen.
		topLayout.setBackgroundResource(R.drawable.alert4_header);

		TextView textView = (TextView) findViewById(R.id.ab_title);
		textView.setText(R.string.c2_disabled_actionbar_title);
		FontUtils.setFont(textView, "fonts/fs_joey_medium.ttf");
		Button closeButton = (Button) findViewById(R.id.ab_close);
		closeButton.setOnClickListener(new DisabledCloseListener(this));

		textView = (TextView) findViewById(R.id.c2_subtitle);
		textView.setText(R.string.c2_disabled_subtitle2);

		textView = (TextView) findViewById(R.id.c2_content);
		// This unformatted text is replaced by setupFonts a few lines later.
		textView.setText(R.string.c2_disabled_content);

		Button todashButton = (Button) findViewById(R.id.c2_todash);
		// The to-dashboard button gets its own listener, which also holds this activity.
		todashButton.setOnClickListener(new ToDashboardListener(this));

		String operationId = getIntent().getExtras().getString("operation_id");
		operation = LatchApplication.getInstance().getOperationManager()
				.getOperation(operationId);

		setupFonts();

		if (operation != null) {
			bindOperation();
		} else {
			// Only will observe operations if necessary
			LatchApplication.getInstance().getOperationManager()
					.addObserver(this);
			// Observing starts before load, so the manager's notification reaches this screen.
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
		// Removes the observer so a destroyed activity gets no further updates.
		LatchApplication.getInstance().getOperationManager()
				.deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void update(Observable observable, Object notificaion) {
		// Moves the reaction to a notification onto the UI thread, since update can be called from
		// any thread.
		runOnUiThread(new DisabledUpdateRunnable(this));

	}
}
