/*
 * Lists services in a RecyclerView and, when one is tapped, opens its localized help page in
 * GenericWebviewActivity if the device is online, or shows a network error if it is not. onCreate
 * sets the layout, binds the toolbar and recycler through ButterKnife, installs the toolbar with a
 * back arrow, then fills the list. The adapter receives this activity as its ObjectListener, so
 * row taps come back through onObject. The back key and the toolbar home button both leave through
 * finishWithTransition.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.adapters.TutorialAdapter;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.listeners.ObjectListener;
import com.pelnobex.android.latch.model.Service2;

/**
 * Shows a list of supported services to explore the corresponding tutorials.
 */
public class TOTPTutorialsActivity extends ToolbarActivity implements ObjectListener {

	/**
	 * Both views are set by ButterKnife.bind in onCreate and stay null before that call.
	 */
	Toolbar toolbar;

	RecyclerView tutorialRecycler;

	private void setupTutorialList() {
		tutorialRecycler.setLayoutManager(new LinearLayoutManager(this));

		TutorialAdapter adapter = new TutorialAdapter(TOTPTutorialsActivity.this);
		adapter.setItems(LatchApplication.getInstance().getLatchManager().listAccounts(false));

		tutorialRecycler.setAdapter(adapter);
	}

	@Override
	public void onObject(Service2 service) {
		// Checked first, so an offline tap never starts the web view activity.
		if (LatchApiClient.isNetworkConnected()) {
			Intent intent = new Intent(this, GenericWebviewActivity.class);
			intent.putExtra("url", service.getLocalizedHelpPage());
			intent.putExtra("suggestion_name", service.getName());
			startActivity(intent);
			overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
		} else {
			showNetworkError();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishWithTransition();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tutorials);
		// Must come before setSupportActionBar and setupTutorialList, because both use fields that
		// are null until bind fills them.
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);

		setActionBarTitle(R.drawable.ic_arrow_back);
		setupTutorialList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finishWithTransition();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
