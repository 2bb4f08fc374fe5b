/*
 * Shows the dashboard: the operations the model returns for ROOT that belong to no folder, a
 * master lock control bound to one fixed root operation, and notices taken from the shared
 * application model. onStart registers the activity as an Observer of the model and calls
 * refresh(true), and onStop unregisters it. Model notifications reach update, which posts a
 * ModelUpdateRunnable with the boolean payload to the UI thread. refresh rebuilds the services
 * list, calls setupList and setupButtons when needed, and then shows or hides the list, the
 * empty-state box, the advanced notice and the progress bar.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.ActivityTracker;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.adapter.ServiceAdapter;
import com.pelnobex.android.latch.model.LockStatus;
import com.pelnobex.android.latch.model.Folder;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.model.ServiceStatus;
import com.pelnobex.android.latch.list.DragSortController;
import com.pelnobex.android.latch.sync.SyncState;
import com.pelnobex.android.latch.session.SessionChecker;
import com.pelnobex.android.latch.util.DeviceUtils;
import com.pelnobex.android.latch.util.FontUtils;
import com.pelnobex.android.latch.ui.Latchon;
import com.pelnobex.android.latch.ui.SectionLockAll;
import com.pelnobex.android.latch.ui.SlidingMenuFactory;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.mobeta.android.dslv.DragSortListView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

public class D_Dashboard extends android.support.v7.a.f implements
		Observer {

	DragSortListView listView;
	ServiceAdapter adapter;
	private DragSortController dragController;
	/**
	 * Replaced on each refresh call and handed to the adapter built in setupList, so setupList
	 * must follow a refresh that has filled it.
	 */
	private ArrayList services;
	private SlidingMenu slidingMenu;

	private void setNoApplicationsVisibility(int visibility) {
		((LinearLayout) findViewById(R.id.d_textNoApplications))
				.setVisibility(visibility);
	}

	/**
	 * With refreshServices true, the list and buttons are rebuilt and the master control is set
	 * from the root operation's lock status; with false, they are rebuilt only when that status is
	 * CLOSE.
	 */
	public void refresh(boolean refreshServices) {
		// build app info array
		services = LatchApplication.getInstance().getModel()
				.getOperations("ROOT", true);
		// Drops each operation listed in any folder, so only operations outside all folders
		// remain: ROOT operations A, B, C and a folder holding B leave A, C. An id the list
		// doesn't contain removes nothing.
		Iterator iterator = LatchApplication.getInstance().getModel()
				.getFolders().iterator();
		while (iterator.hasNext()) {
			Folder folder = (Folder) iterator.next();

			for (String opId : (ArrayList<String>) folder.getOperationIds()) {

				services.remove(LatchApplication.getInstance().getModel()
						.getOperation(opId));
			}
		}
		Operation rootOp = LatchApplication.getInstance().getModel()
				.getOperation(
						"Ash0Latch1Durbatuluk");
		// When the model lacks the root operation, it is created with parent ROOT and service
		// status OPEN, so the lock-status reads below and the lookup in setupList find it.
		if (rootOp == null) {
			rootOp = new Operation(
					"Ash0Latch1Durbatuluk",
					"ROOT");
			rootOp.setServiceStatus(ServiceStatus.OPEN);
			LatchApplication.getInstance().getModel()
					.addOperation(rootOp);
		}

		// Becomes true if any listed operation has advanced settings or advanced suboperations,
		// and decides whether the orange notice is shown.
		boolean atLeastOneAdvancedOperation = false;
		for (Operation op : (ArrayList<Operation>) services) {

			if (op.hasAdvancedSettings()
					|| op.hasAdvancedSuboperations()) {

				atLeastOneAdvancedOperation = true;
			}
		}

		// refresh
		if (refreshServices) {

			setupList();
			setupButtons();

			// On API 11 and later, d_latchon is cast to Latchon and given the lock status; earlier
			// versions cast it to SectionLockAll, whose switch is on only for LockStatus.OPEN.
			// setupButtons makes the same split.
			if (android.os.Build.VERSION.SDK_INT >= 11) {

				((Latchon) findViewById(R.id.d_latchon))
						.setStatus(rootOp.getLockStatus());
			} else {

				((SectionLockAll) findViewById(R.id.d_latchon))
						.setSwitch(rootOp.getLockStatus() == LockStatus.OPEN);
			}
		} else {

			// Without a full refresh, an open root leaves the current adapter and listeners in
			// place.
			if (rootOp.getLockStatus() == LockStatus.CLOSE) {

				setupList();
				setupButtons();
			}
		}

		View latchon = findViewById(R.id.d_latchon);
		LinearLayout list = (LinearLayout) findViewById(R.id.d_listview_box);
		// An empty list shows only the no-applications box; a null or non-empty list shows the
		// master control and the list.
		if (services != null && services.isEmpty()) {

			setNoApplicationsVisibility(View.VISIBLE);
			latchon.setVisibility(View.GONE);
			list.setVisibility(View.GONE);
		} else {

			setNoApplicationsVisibility(View.GONE);
			latchon.setVisibility(View.VISIBLE);
			list.setVisibility(View.VISIBLE);
		}

		final LinearLayout orangeSection = (LinearLayout) findViewById(R.id.orange_section);
		// The notice needs both an advanced operation and DeviceUtils.isNoticeHidden() returning
		// false; its close button gets a listener holding the section view.
		if (atLeastOneAdvancedOperation && !DeviceUtils.isNoticeHidden()) {

			orangeSection.setVisibility(View.VISIBLE);
			ImageButton closeButton = (ImageButton) findViewById(R.id.orange_close);
			closeButton
					.setOnClickListener(new CloseClickListener(this, orangeSection));
		} else {

			orangeSection.setVisibility(View.GONE);
		}

		// Si el estado del sync del dispositivo en memoria indica que se ha terminado, hay que ocultarlo si es visible.
		Boolean appSyncState = LatchApplication.getInstance().getModel().getSyncInfo().getSyncState();
		if (appSyncState == SyncState.FINISHED) {
			progressBar.setVisibility(View.GONE);				
		} else if (appSyncState == SyncState.IN_PROGRESS) {
			// While sync is in progress, the bar is shown only if swipeRefreshLayout.a() returns
			// false; otherwise its visibility is left as it was.
			if (!swipeRefreshLayout.a())
				progressBar.setVisibility(View.VISIBLE);
		}
	}

	public void setupList() {

		// status is false only when the root operation's service status is CLOSE; then the swipe
		// layout and list are disabled and the adapter is told so. This relies on refresh having
		// created the root operation first.
		boolean status = LatchApplication.getInstance().getModel()
				.getOperation(
						"Ash0Latch1Durbatuluk")
				.getServiceStatus() != ServiceStatus.CLOSE;
		swipeRefreshLayout.setEnabled(status);
		listView.setEnabled(status);
		// A new adapter is built on each call, and onActivityResult forwards results to whichever
		// one is current.
		adapter = new ServiceAdapter(D_Dashboard.this, services, true, status);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ServiceItemClickListener(this));
		dragController.setListener(new DragSortListener(this));
		listView.setDropListener(new DropListener(this));
		listView.setDragListener(new DragListener(this));
	}

	public void setupButtons() {

		Button tut = (Button) findViewById(R.id.d_suggestion_tutorial);
		FontUtils.setFont(tut, "fonts/roboto_light.ttf");
		tut.setOnClickListener(new TutorialClickListener(this));
		Button add = (Button) findViewById(R.id.d_addservice);
		FontUtils.setFont(add, "fonts/roboto_light.ttf");
		add.setOnClickListener(new AddServiceClickListener(this));

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			// your code for honeycomb or later here
			((Latchon) findViewById(R.id.d_latchon))
					.setOnStatusChangeListener(new StatusChangeListener(this));
		} else {
			// fallback code here
			((SectionLockAll) findViewById(R.id.d_latchon))
					.setOnSwitchChangeListener(new SwitchChangeListener(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// only this request code is forwarded to the service adapter
		if (requestCode == 1235) {
			adapter.onActivityResult(requestCode, resultCode, data);
		}
	}

	
	// ==========================
	// = Activity Lifecycle    =
	// ==========================
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.d_activity_path2accounts);

		android.support.v7.a.a actionBar = f();
		actionBar.d(true);
		actionBar.c(false);
		actionBar.a(false);
		actionBar.e(false);
		actionBar.b(false);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View abView = inflater.inflate(R.layout.ab_header_dash, null);
		actionBar.a(abView);

		ActivityTracker.track(this); 
		listView = (DragSortListView) findViewById(R.id.d_listview);
		// dragController and progressBar must exist before onStart calls refresh, which reaches
		// setupList and the bar; onCreate runs first in the lifecycle.
		dragController = new DragSortController(listView);
		progressBar = (SmoothProgressBar) findViewById(R.id.smoothprogressbar);
		progressBar.setVisibility(View.GONE);

		LayoutInflater inflaterFooter = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		final View listFooter = inflaterFooter.inflate(
				R.layout.mainlist_footer, null, false);
		listFooter.setOnClickListener(null);
		// Before API 19, ListView accepted footers only before setAdapter, and the adapter is set
		// later in setupList.
		listView.addFooterView(listFooter);
		slidingMenu = SlidingMenuFactory.create(D_Dashboard.this);
		slidingMenu.attachToActivity(this, 0);

		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.d_swipelayout);
		swipeRefreshLayout.a(R.color.transparent,
				R.color.transparent,
				R.color.transparent,
				R.color.transparent);
		swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

		TextView sub = (TextView) findViewById(R.id.d_suggestion_subtitle);
		FontUtils.setFont(sub, "fonts/roboto_light.ttf");
		TextView sub2 = (TextView) findViewById(R.id.d_suggestion_subtitle2);
		FontUtils.setFont(sub2, "fonts/roboto_light.ttf");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.d_main, menu);
		return true;
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean keyHandled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back calls slidingMenu.b() when slidingMenu.c() returns true and finishes otherwise;
			// either way the key counts as handled, so the default back handling does not run.
			if (slidingMenu.c()) {
				slidingMenu.b();
			} else {
				finish();
			}
			keyHandled = true;
			break;
		default:
			keyHandled = super.onKeyDown(keyCode, msg);
			break;
		}
		return keyHandled;
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean keyHandled = false;
		int id = item.getItemId();
		switch (id) {
		// Only action_menu is handled here, by calling slidingMenu.a(); other items go to the
		// superclass.
		case R.id.action_menu:
			slidingMenu.a();
			keyHandled = true;
			break;
		default:
			keyHandled = super.onOptionsItemSelected(item);
			break;
		}
		return keyHandled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Each activity in these files reports pause and resume to LatchApplication in the same
		// way.
		LatchApplication.activityPaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LatchApplication.activityResumed();
	}
		
	@Override
	public void onStart() {		
		super.onStart();	
		
		new SessionChecker(this).check();// comprobamos si necesitamos re-logarnos
		
		// Registration comes before refresh(true) and is undone in onStop, so the model notifies
		// this activity only between onStart and onStop.
		LatchApplication.getInstance().getModel()
				.addObserver(this);
        if(LatchApplication.getInstance().getModel() != null){
            refresh(true);
        }
		
	}

	@Override
	protected void onStop() {

		super.onStop();
		LatchApplication.getInstance().getModel()
				.deleteObserver(this);
	}
	
	
	// ======================
	// = Metodos de Observerable | Observable. =
	// ======================
	SmoothProgressBar progressBar;
	/**
	 * Both are assigned in onCreate and read by refresh and setupList.
	 */
	SwipeRefreshLayout swipeRefreshLayout;

	@Override
	public void update(Observable arg0, Object data) {

		// The model must pass a Boolean; a null payload, as Observable.notifyObservers() with no
		// argument sends, throws NullPointerException on unboxing.
		final boolean refresh = (Boolean) data;
		// Observer callbacks run on the notifying thread, so view changes are posted to the UI
		// thread.
		this.runOnUiThread(new ModelUpdateRunnable(this, refresh));
	}
	
    
}
