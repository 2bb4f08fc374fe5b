/*
 * Shows an operation that groups child operations: the parent's lock control, a drag-sortable list
 * of its children, a lock-all info panel, and an orange notice when the parent or any child was
 * changed externally. The lifecycle matches the single-operation screen: onCreate builds the views
 * and listeners, onStart checks the session, registers as an observer and then loads or requests
 * operations, and update posts a runnable to the UI thread. Every loadOperation reloads the parent
 * and its children. The list adapter is rebuilt on init or whenever the parent is locked, and each
 * load ends with a refreshData call that reuses a single OperationsLoadTask.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.adapter.ServiceAdapter;
import com.pelnobex.android.latch.dragsort.DragSortHelper;
import com.pelnobex.android.latch.model.LockStatus;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.model.ServiceStatus;
import com.pelnobex.android.latch.security.SessionChecker;
import com.pelnobex.android.latch.sync.SyncState;
import com.pelnobex.android.latch.util.DeviceUtils;
import com.pelnobex.android.latch.util.FontSpan;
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

public class K_MultiOperation extends android.support.v7.a.f implements Observer {
	
	private SmoothProgressBar progressBar;
	private SlidingMenu slidingMenu;
	Operation operation;
	/**
	 * A raw list of child Operation objects returned by getChildOperations, so each element is
	 * cast when iterated.
	 */
	private ArrayList operations;
	DragSortListView listView;
	private DragSortHelper dragHelper;
	
	private android.support.v7.a.a actionBar;
	
    private void setupHeader() {
		SpannableString title;
		SpannableString subtitle;

		Bundle bundle = getIntent().getExtras();
		if (bundle != null && bundle.containsKey("masterOperation")) {
			title = new SpannableString(bundle.getString("masterOperation"));
	    	subtitle = new SpannableString(operation.getName());
		} else {
	    	title = new SpannableString(operation.getName());
	    	subtitle = new SpannableString("");
		}

    	title.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    	subtitle.setSpan(new FontSpan(this, "fonts/fs_joey_medium.ttf"), 0, subtitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    	
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customView = inflater.inflate(R.layout.ab_header, null);
		
		TextView mTitleView = (TextView) customView.findViewById(R.id.title);
		TextView mSubtitleView = (TextView) customView.findViewById(R.id.subtitle);
		
		mTitleView.setText(title);
		mSubtitleView.setText(subtitle);
		
		if (subtitle.length() == 0) {
			mSubtitleView.setVisibility(View.GONE);
		}

		MultiOperationHeaderClickListener listener = new MultiOperationHeaderClickListener(this);
		mTitleView.setOnClickListener(listener);
		mSubtitleView.setOnClickListener(listener);

		actionBar.a(customView);
    }

    /**
     * The loop stops at the first externally modified item. For example, a parent that is not
     * modified with children [no, yes, no] stops after the second child. The notice appears only
     * if DeviceUtils does not ask to hide it, and its close button gets the section to act on.
     */
    private void updateOrangeSection() {
    	boolean external = operation.isExternallyModified();

    	Iterator iterator = operations.iterator();
        while (!external && iterator.hasNext()) {
            Operation op = (Operation) iterator.next();
            if (op.isExternallyModified()) {
            	external = true;
            }
        }
        
        LinearLayout mOrangeSection = (LinearLayout) findViewById(R.id.orange_section);
        if (external && !DeviceUtils.shouldHideOrangeSection()) {
            mOrangeSection.setVisibility(View.VISIBLE);
	        ImageButton mOrangeClose = (ImageButton) findViewById(R.id.orange_close);
	        mOrangeClose.setOnClickListener(new OrangeSectionCloseListener(this, mOrangeSection));
        } else {
        	mOrangeSection.setVisibility(View.GONE);
        }
    }

    /**
     * The lock-all info is visible only while the parent is not selected. The method always ends
     * with refreshData, so every loadOperation also runs or refreshes the load task.
     */
    private void updateLockAllInfo() {
    	LinearLayout layout = (LinearLayout) findViewById(R.id.k_lockall_info);
    	
    	boolean selected = operation.isSelected();
    	if (selected) {
    		layout.setVisibility(View.GONE);
    	} else {
    		layout.setVisibility(View.VISIBLE);
    	}

        refreshData();
    }
    
    /**
     * The list is disabled when the parent's service status is CLOSE. A new adapter is created on
     * every call, and the drop and drag listeners are rebuilt around it so they never refer to an
     * older adapter.
     */
    private void setupList() {
        boolean enabled = operation.getServiceStatus() != ServiceStatus.CLOSE;
    	listView.setEnabled(enabled);
        
        ServiceAdapter adapter = new ServiceAdapter(this, operations, false, enabled);
        listView.setAdapter(adapter);
        
        listView.setDropListener(new MultiOperationDropListener(this, adapter));
        
        dragHelper.setListener(new MultiOperationDragListener(this, adapter));
    }

    private void setupListeners() {
        listView.setOnItemClickListener(new MultiOperationItemClickListener(this));
        
        if (Build.VERSION.SDK_INT >= 11) {
        	Latchon mLatchon = (Latchon) findViewById(R.id.k_latchon);
        	mLatchon.setOnStatusChangeListener(new MultiOperationStatusListener(this));
        } else {
            SectionLockAll mLatchon = (SectionLockAll) findViewById(R.id.k_latchon);
            mLatchon.setOnSwitchChangeListener(new MultiOperationSwitchListener(this));
        }
    }
	
    /**
     * Created on the first refreshData call; in this class it is assigned only there, so later
     * calls go through refresh() on the same task.
     */
    OperationsLoadTask loadTask = null;
	
    final void refreshData() {
    	if (loadTask == null) {
			loadTask = new OperationsLoadTask(this);
			loadTask.execute();
        } else {
        	loadTask.refresh();
        }
    }

	/**
	 * Reloads the parent and its children on every call and finishes the activity if the parent is
	 * gone. With init false the list is rebuilt only when the parent's lock status is CLOSE;
	 * otherwise the adapter keeps the list it was built with, even though the operations field now
	 * holds a fresh list.
	 */
	public void loadOperation(boolean init) {
		SyncState syncState = LatchApplication.getInstance().getOperationManager().getSyncStatus().getState();
		if (syncState == SyncState.IDLE) {
			progressBar.setVisibility(View.GONE);
		} else if (syncState == SyncState.SYNCING) {
			progressBar.setVisibility(View.VISIBLE);
		}

		String operationId = getIntent().getExtras().getString("operation_id");
        operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);
        if (operation == null) {
        	finish();
        } else {
        	operations = LatchApplication.getInstance().getOperationManager().getChildOperations(operation.getId(), false);
            if (init) {
                setupHeader();
                setupList();
			} else {
				if (operation.getLockStatus() == LockStatus.CLOSE) {
		            setupList();
				}
			}
            
	    	if (Build.VERSION.SDK_INT >= 11) {
	        	Latchon mLatchon = (Latchon) findViewById(R.id.k_latchon);
	        	mLatchon.setExternalModification(operation.isExternallyModified());
	            mLatchon.setStatus(operation.getLockStatus());
	    	} else {
	            SectionLockAll mLatchon = (SectionLockAll) findViewById(R.id.k_latchon);
	            mLatchon.setSwitch(operation.getLockStatus() == LockStatus.OPEN ? true : false);
	            mLatchon.setExternalModification(operation.isExternallyModified());
	    	}
	    	
	    	updateLockAllInfo();
	    	updateOrangeSection();
	    	
        	ImageView iconLatencies = (ImageView) findViewById(R.id.satellite_latencies);
        	iconLatencies.setOnClickListener(new MultiOperationLatenciesClickListener(this));

        	// The latencies icon is shown only when the parent has latencies, and its click
        	// listener is replaced on every load.
        	if (operation.hasLatencies()) {
        		iconLatencies.setVisibility(View.VISIBLE);
        	} else {
        		iconLatencies.setVisibility(View.GONE);
        	}
			
        }
	}
	
	/**
	 * listView and dragHelper are created before setupListeners and before any setupList call, and
	 * setupList depends on both.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.k_activity_multioperation);
        
        progressBar = (SmoothProgressBar) findViewById(R.id.smoothprogressbar);
        progressBar.setVisibility(View.GONE);
        
    	String operationId = getIntent().getExtras().getString("operation_id");
        operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);

        listView = (DragSortListView) findViewById(R.id.k_listview);
        dragHelper = new DragSortHelper(listView);

        // Configure the action bar
        actionBar = f();
		actionBar.d(true);
		actionBar.c(false);
        actionBar.a(true);
        actionBar.e(true);
        actionBar.b(true);
        if (operation != null) {
            setupHeader();
        }
        actionBar.a(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        setupListeners();

        TextView mText = (TextView) findViewById(R.id.k_alllocked_subtitle);
        FontUtils.setTypeface(mText, "fonts/roboto_light.ttf");
        
        slidingMenu = SlidingMenuFactory.create(this);
        slidingMenu.attachToActivity(this, 0);
    }

	/**
	 * Inflates a menu without a silent item, so this screen has no silent icon to keep in sync.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.d_main, menu);
        return true;
    }

	/**
	 * Back is passed to slidingMenu.b() when slidingMenu.c() is true; otherwise the activity
	 * simply finishes. Unlike the single-operation screen, it never starts the dashboard first.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
		boolean processed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
		        if (slidingMenu.c()) {
	        		slidingMenu.b();
	        	} else {
	        		finish();
                    overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
	        	}
        		break;
	        default:
	        	processed = super.onKeyDown(keyCode, event);
	        	break;
        }
		return processed;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
                return true;
			case R.id.action_menu:
	        	slidingMenu.a();
        		return true;
			default:
                return super.onOptionsItemSelected(item);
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
    
	/**
	 * The session is checked before the observer is registered, but both happen before
	 * requestOperations, so the reply still reaches this activity.
	 */
	@Override
	public void onStart() {
        super.onStart();
        
		String operationId = getIntent().getExtras().getString("operation_id");
    	// Check for session
        SessionChecker mSessionChecker = new SessionChecker(this);
        mSessionChecker.checkSession(operationId);

		LatchApplication.getInstance().getOperationManager().addObserver(this);
        if (operation != null) {
            loadOperation(true);
        } else {
        	LatchApplication.getInstance().getOperationManager().requestOperations();
        }
	}

	@Override
	protected void onStop() {
		super.onStop();
		LatchApplication.getInstance().getOperationManager().deleteObserver(this);
	}
	
    /**
     * Like the single-operation screen, this requires the data to be a Boolean and hands the work
     * to the UI thread.
     */
    @Override
    public void update(Observable observable, Object data) {
    	boolean requestInitialOperations = (Boolean) data;
        runOnUiThread(new MultiOperationUpdateRunnable(this, requestInitialOperations));
    }
    
}
