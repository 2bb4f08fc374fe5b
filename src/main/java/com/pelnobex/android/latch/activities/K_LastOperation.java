/*
 * Shows one operation's lock state and its per-operation settings (autoclose, lock-on-request,
 * night-mode schedule, two-factor), read from the application's operation manager by the
 * "operation_id" intent extra. onCreate builds the layout, the action bar header and all section
 * listeners, and may first route to a lock screen or the OTP screen when the "otp" extra is set.
 * onStart registers this activity as an observer of the operation manager, checks the session, and
 * then either fills the views through loadOperation(true) or asks the manager for operations.
 * Manager notifications arrive in update and are posted to the UI thread as a runnable, and onStop
 * unregisters the observer.
 */
package com.pelnobex.android.latch.activities;

import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.model.LockOnRequestMode;
import com.pelnobex.android.latch.model.LockStatus;
import com.pelnobex.android.latch.model.Operation;
import com.pelnobex.android.latch.model.ServiceStatus;
import com.pelnobex.android.latch.security.SessionChecker;
import com.pelnobex.android.latch.sync.SyncState;
import com.pelnobex.android.latch.util.FontSpan;
import com.pelnobex.android.latch.util.FontUtils;
import com.pelnobex.android.latch.ui.Latchon;
import com.pelnobex.android.latch.ui.SectionAutoclose;
import com.pelnobex.android.latch.ui.SectionLockAll;
import com.pelnobex.android.latch.ui.SectionLockOnRequest;
import com.pelnobex.android.latch.ui.SectionNightMode;
import com.pelnobex.android.latch.ui.SectionTwoFactor;
import com.pelnobex.android.latch.ui.SlidingMenuFactory;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

/**
 * Observes the operation manager only between onStart and onStop, so changes made while the
 * activity is stopped are not delivered; the next onStart reloads from the manager instead.
 */
public class K_LastOperation extends android.support.v7.a.f implements Observer {
	
	/**
	 * Replaced on every loadOperation call; it stays null when the manager has no operation for
	 * the id, and then onCreate skips the header.
	 */
	Operation operation;
	private SlidingMenu slidingMenu;
	private TextView scheduledTime;
	private SmoothProgressBar progressBar;
    /**
     * Holds the menu only after onCreateOptionsMenu has run, which can happen before or after
     * loadOperation; updateSilentIcon is called from both places, so the icon ends up right
     * whichever runs first.
     */
    private Menu optionsMenu;
	private android.support.v7.a.a actionBar;
	
	/**
	 * Maps the operation's lock-on-request mode and service status onto the three section
	 * switches; in the shown code it runs from loadOperation only when init is true, so later
	 * reloads leave the switches as the user set them.
	 */
	final void updateSections() {
        SectionAutoclose mSectionAutoclose = (SectionAutoclose) findViewById(R.id.k_section_autoclose);
        SectionLockOnRequest mSectionLockOnRequest = (SectionLockOnRequest) findViewById(R.id.k_section_lockonrequest);
        SectionNightMode mSectionScheduled = (SectionNightMode) findViewById(R.id.k_section_nightmode);
        RelativeLayout mScheduledLabel = (RelativeLayout) findViewById(R.id.k_scheduled_label);
        
        // Any positive autoclose value counts as on, e.g. 0 leaves autoclose unchecked and 15
        // checks it.
        boolean nAutoclose = operation.getAutoclose() > 0 ? true : false;
        boolean mLockOnRequest = operation.isLockOnRequest();

        // MANDATORY forces lock-on-request and hides the night-mode section; DISABLED hides only
        // lock-on-request and leaves night-mode visibility as it was; any other mode shows night
        // mode and keeps lock-on-request optional.
        if (operation.getLockOnRequestMode() == LockOnRequestMode.MANDATORY) {
        	mSectionLockOnRequest.setMandatory(true);
        	mSectionScheduled.setVisibility(View.GONE);
        } else if (operation.getLockOnRequestMode() == LockOnRequestMode.DISABLED) {
        	mSectionLockOnRequest.setVisibility(View.GONE);
        } else {
        	mSectionLockOnRequest.setMandatory(false);
        	mSectionScheduled.setVisibility(View.VISIBLE);
        }

        // OPEN and CLOSE take the operation's own autoclose and lock-on-request flags with night
        // mode unchecked and its label hidden; NIGHT_MODE unchecks the other two, checks night
        // mode and shows the scheduled label; any other status leaves the sections untouched.
        switch (operation.getServiceStatus()) {
        	case OPEN:
        	case CLOSE:
		        mSectionAutoclose.setEnabled(true);
        		mSectionAutoclose.setChecked(nAutoclose);
        		mSectionLockOnRequest.setEnabled(true);
        		mSectionLockOnRequest.setChecked(mLockOnRequest);
		        mSectionScheduled.setEnabled(true);
        		mSectionScheduled.setChecked(false);
        		mScheduledLabel.setVisibility(View.GONE);
        		break;
        	case NIGHT_MODE:
        		mSectionAutoclose.setEnabled(true);
        		mSectionAutoclose.setChecked(false);
        		mSectionLockOnRequest.setEnabled(true);
        		mSectionLockOnRequest.setChecked(false);
		        mSectionScheduled.setEnabled(true);
		        mSectionScheduled.setChecked(true);
        		mScheduledLabel.setVisibility(View.VISIBLE);
        		break;
        	default:
        		break;
        }
    }
	
	/**
	 * With a "masterOperation" extra, that string becomes the title and this operation's name the
	 * subtitle; otherwise the name is the title and the empty subtitle is hidden. It needs
	 * operation to be non-null, and both callers check this first.
	 */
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

    	// The span always covers the whole text, so an empty subtitle gets a zero-length span from
    	// 0 to 0.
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

		// One listener instance serves both lines, so tapping the title or the subtitle has the
		// same effect.
		LastOperationHeaderClickListener listener = new LastOperationHeaderClickListener(this);
		mTitleView.setOnClickListener(listener);
		mSubtitleView.setOnClickListener(listener);

		actionBar.a(customView);
    }

    /**
     * The view with id k_latchon is a Latchon from API 11 and a SectionLockAll below that, so the
     * cast must match the layout used on that level. The start listeners hold the sibling
     * sections: night mode's listener holds autoclose and lock-on-request, and the listeners for
     * those two hold night mode, the same states that updateSections keeps apart.
     */
    private void setupListeners() {
        if (Build.VERSION.SDK_INT >= 11) {
        	Latchon mLatchon = (Latchon) findViewById(R.id.k_latchon);
        	mLatchon.setOnStatusChangeListener(new LastOperationStatusListener(this));
        } else {
            SectionLockAll mLatchon = (SectionLockAll) findViewById(R.id.k_latchon);
            mLatchon.setOnSwitchChangeListener(new LastOperationSwitchListener(this));
        }

        SectionTwoFactor mSectionTwoFactor = (SectionTwoFactor) findViewById(R.id.k_section_twofactor);
        mSectionTwoFactor.setOn2FactorPullListener(new LastOperationTwoFactorPullListener(this));

        mSectionTwoFactor.setOn2FactorChangeListener(new LastOperationTwoFactorChangeListener(this));

        SectionAutoclose mSectionAutoclose = (SectionAutoclose) findViewById(R.id.k_section_autoclose);
        SectionNightMode mSectionNightMode = (SectionNightMode) findViewById(R.id.k_section_nightmode);
        SectionLockOnRequest mSectionLockOnRequest = (SectionLockOnRequest) findViewById(R.id.k_section_lockonrequest);

        mSectionNightMode.setOnScheduleOpeningListener(new LastOperationScheduleOpeningListener(this));

        mSectionNightMode.setOnScheduleChangeListener(new LastOperationScheduleChangeListener(this));

        mSectionAutoclose.setOnAutocloseChangeListener(new LastOperationAutocloseListener(this));

        mSectionNightMode.setOnStartChangingListener(
                new LastOperationNightModeStartListener(this, mSectionAutoclose, mSectionLockOnRequest));
        mSectionAutoclose.setOnStartChangingListener(new LastOperationAutocloseStartListener(this, mSectionNightMode));

        mSectionLockOnRequest.setOnLockOnRequestChangeListener(new LastOperationLockOnRequestListener(this));

        mSectionLockOnRequest.setOnStartChangingListener(
                new LastOperationLockOnRequestStartListener(this, mSectionNightMode));
    }
	
	/**
	 * Folds NIGHT_MODE into the current lock state. NIGHT_MODE with lock status OPEN gives OPEN,
	 * NIGHT_MODE with any other lock status gives CLOSE, and any other service status is returned
	 * unchanged.
	 */
	final ServiceStatus getEffectiveMode() {
		ServiceStatus mode = operation.getServiceStatus();
		if (mode == ServiceStatus.NIGHT_MODE) {
			if (operation.getLockStatus() == LockStatus.OPEN) {
				mode = ServiceStatus.OPEN;
			} else {
				mode = ServiceStatus.CLOSE;
			}
		}
		return mode;
	}
	
	/**
	 * The schedule strings are parsed as "yyyy-MM-dd HH:mm" in GMT, but the hours are read from
	 * Calendars in the device's default zone, so the numbers shown are local. For example,
	 * "2014-01-01 22:00" on a GMT+1 device reads as hour 23.
	 */
	final void updateScheduleTime() {
        SectionNightMode mSectionNightMode = (SectionNightMode) findViewById(R.id.k_section_nightmode);
    	
    	// start keeps 24 unless the condition below holds. If both times read as hour 0 on the
    	// same day of month, start stays 24 and end stays 0.
    	int start = 24;
    	int end;

		Calendar mScheduledStart = Calendar.getInstance();
		Calendar mScheduledEnd = Calendar.getInstance();
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        sdfDate.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        try {
            // A null or malformed schedule string throws here, and the broad catch turns it into
            // the 0 to 24 range.
            mScheduledStart.setTime(sdfDate.parse(operation.getScheduleStart()));
            mScheduledEnd.setTime(sdfDate.parse(operation.getScheduleEnd()));
        	
        	int startHour = mScheduledStart.get(Calendar.HOUR_OF_DAY);
            end = mScheduledEnd.get(Calendar.HOUR_OF_DAY);

            int startDay = mScheduledStart.get(Calendar.DAY_OF_MONTH);
            int endDay = mScheduledEnd.get(Calendar.DAY_OF_MONTH);
        	// Worked case: a start at 22 and an end at 0 the next day pass the test, end becomes
        	// 24 and start becomes 22, which shows "22:00 - 24:00".
        	if (end != 0 || startHour != 0 || startDay != endDay) {
        		// A midnight end is shown as 24
        		if (end == 0) {
        			end = 24;
        		}
        		start = startHour;
        	}
        } catch (Exception e) {
        	// Fall back to the whole day when the schedule can't be read
        	start = 0;
        	end = 24;
        }

        // Update time
        mSectionNightMode.setSchedule(start, end);
        // Only whole hours are shown and minutes are dropped, so a 22:30 start appears as "22:00".
        scheduledTime.setText(String.valueOf(start) + ":00 - " + String.valueOf(end) + ":00");
    }

	/**
	 * Uses the same API-level split as setupListeners. Below 11 the switch is on only for lock
	 * status OPEN, and every other status turns it off.
	 */
	private void updateLatchon() {
        if (Build.VERSION.SDK_INT >= 11) {
        	Latchon mLatchon = (Latchon) findViewById(R.id.k_latchon);
        	mLatchon.setExternalModification(operation.isExternallyModified());
            mLatchon.setStatus(operation.getLockStatus());
        	mLatchon.setLabels(R.string.latchon_single_off, R.string.latchon_single_on);
        } else {
            SectionLockAll mLatchon = (SectionLockAll) findViewById(R.id.k_latchon);
            mLatchon.setExternalModification(operation.isExternallyModified());
            mLatchon.setSwitch(operation.getLockStatus() == LockStatus.OPEN ? true : false);
        }
	}

	/**
	 * Both null checks matter because this can run before the menu is inflated or before any
	 * operation has been loaded.
	 */
	private void updateSilentIcon() {
		if (optionsMenu != null && operation != null) {
			MenuItem menuSilent = optionsMenu.findItem(R.id.silent_menu);
			int icon = operation.isSilent() ? R.drawable.icn_silent_header_on : R.drawable.icn_silent_header_off;
			if (menuSilent != null) {
				menuSilent.setIcon(icon);
			}
		}
	}
	
	/**
	 * Opens the OTP screen for the given id on top of this activity, which stays in the back
	 * stack.
	 */
	public void startOtp(String operationId) {
		Intent intent = new Intent(K_LastOperation.this, Z9_OTP.class);
		intent.putExtra("operation_id", operationId);
		startActivity(intent);
	}

	/**
	 * Fetches the operation by id again on every call and finishes the activity if it no longer
	 * exists. With init true it also builds the header, the two-factor mode and the sections. With
	 * init false it refreshes only the lock control, the schedule time, the latencies icon and the
	 * silent icon.
	 */
	public void loadOperation(boolean init) {
		SyncState syncState = LatchApplication.getInstance().getOperationManager().getSyncStatus().getState();
		if (syncState == SyncState.IDLE) {
			progressBar.setVisibility(View.GONE);
		} else if (syncState == SyncState.SYNCING) {
			progressBar.setVisibility(View.VISIBLE);
		}
		
		// This assumes the intent always carries extras with "operation_id", because getExtras()
		// is dereferenced without a check.
		String operationId = getIntent().getExtras().getString("operation_id");
        operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);

        if (operation == null) {
        	finish();
        } else {
        	if (init) {
	            setupHeader();
	    		SectionTwoFactor mSectionTwoFactor = (SectionTwoFactor) findViewById(R.id.k_section_twofactor);
	    		mSectionTwoFactor.setMode(operation.getTwoFactorMode());
	
	        	updateSections();
        	}
        	
        	updateLatchon();
        	updateScheduleTime();
        	
        	ImageView iconLatencies = (ImageView) findViewById(R.id.satellite_latencies);
        	// Attaches a new listener on every load, which replaces the one from the previous
        	// load.
        	iconLatencies.setOnClickListener(new LastOperationLatenciesClickListener(this));

        	if (operation.hasLatencies()) {
        		iconLatencies.setVisibility(View.VISIBLE);
        	} else {
        		iconLatencies.setVisibility(View.GONE);
        	}
            
        	updateSilentIcon();
        }
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		// The progress bar starts hidden, and only loadOperation shows it while the manager
		// reports a sync in progress.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.k_activity_singleoperation);

        progressBar = (SmoothProgressBar) findViewById(R.id.smoothprogressbar);
        progressBar.setVisibility(View.GONE);
        
    	String operationId = getIntent().getExtras().getString("operation_id");
    	operation = LatchApplication.getInstance().getOperationManager().getOperation(operationId);

        // When "otp" is set, a lock screen is shown if SessionChecker reports a lock and
        // "securitySkip" is not set; otherwise the OTP screen opens directly. Either way this
        // activity keeps building its own UI underneath.
        boolean mustOtp = getIntent().getExtras().getBoolean("otp");
        boolean securitySkip = getIntent().getExtras().getBoolean("securitySkip");
    	if (mustOtp) {
        	SessionChecker mSessionChecker = new SessionChecker(this);
    		if (SessionChecker.isLockEnabled() && !securitySkip) {
    			mSessionChecker.showLockScreen(true, operationId, true);
    		} else {
                startOtp(operationId);
    		}
    	}

        // Configure the action bar
        actionBar = f();
		actionBar.d(true);
		actionBar.c(false);
        actionBar.a(true);
        actionBar.e(true);
        actionBar.b(true);

        actionBar.a(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // When the operation is missing here, the header waits for a later loadOperation(true).
        if (operation != null) {
            setupHeader();
        }

        setupListeners();

        // Sliding menu
        slidingMenu = SlidingMenuFactory.create(this);
        slidingMenu.attachToActivity(this, 0);
        
        // Special fonts
        TextView mText = (TextView) findViewById(R.id.k_scheduled_text);
        // This must be assigned in onCreate because updateScheduleTime writes to it and is first
        // called from onStart, which always comes after onCreate.
        scheduledTime = (TextView) findViewById(R.id.k_scheduled_time);
        FontUtils.setTypeface(mText, "fonts/roboto_light.ttf");
        FontUtils.setTypeface(scheduledTime, "fonts/roboto_light.ttf");
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.detail_menu, menu);
        updateSilentIcon();
        return true;
    }

	/**
	 * Back is passed to slidingMenu.b() when slidingMenu.c() is true; otherwise the activity
	 * finishes with a slide animation. If this is the task root, the dashboard is started first so
	 * that leaving does not empty the task. Other keys go to the superclass.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
		boolean processed = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
		        if (slidingMenu.c()) {
	        		slidingMenu.b();
	        	} else {
	                if (this.isTaskRoot()) {
	                    Intent parentActivityIntent = new Intent(K_LastOperation.this, D_Dashboard.class);
	                    startActivity(parentActivityIntent);
	                }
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

    /**
     * Home follows the same exit path as Back. The silent item only flips the flag in the manager;
     * the icon itself is updated by updateSilentIcon from loadOperation or onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                if (this.isTaskRoot()) {
                    Intent parentActivityIntent = new Intent(K_LastOperation.this, D_Dashboard.class);
                    startActivity(parentActivityIntent);
                }
                finish();
                overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
                return true;
            }
            case R.id.action_menu: {
	        	slidingMenu.a();
                return true;
			}
			case R.id.silent_menu: {
                if (operation != null) {
                    LatchApplication.getInstance().getOperationManager().setSilent(operation.getId(), !operation.isSilent());
                }
                return true;
			}
            case R.id.log_menu: {
                if (operation != null) {
                    Intent intent = new Intent(this, L_OperationLog.class);
                    intent.putExtra("operation_id", operation.getId());
                    this.startActivity(intent);
                    overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
                }
                return true;
            }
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
    
    @Override
	public void onStart() {
        // The observer is added before the session check and before any requestOperations call, so
        // notifications caused by that request reach this activity.
        super.onStart();
		LatchApplication.getInstance().getOperationManager().addObserver(this);

		String operationId = getIntent().getExtras().getString("operation_id");
		SessionChecker mSessionChecker = new SessionChecker(this);
		mSessionChecker.checkSession(operationId);

        // Uses the operation found in onCreate. When it is null, this requests operations and
        // waits for a notification through update.
        if (operation != null) {
            loadOperation(true);
        } else {
        	LatchApplication.getInstance().getOperationManager().requestOperations();
        }
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Matches the addObserver in onStart, so a stopped activity receives no notifications.
		LatchApplication.getInstance().getOperationManager().deleteObserver(this);
	}
	
	@Override
	public void update(Observable observable, Object data) {
		// The notification data must be a Boolean; null or any other type throws here. Views are
		// touched only through runOnUiThread because the observer can be called from another
		// thread.
		boolean requestInitialOperations = (Boolean) data;
		runOnUiThread(new LastOperationUpdateRunnable(this, requestInitialOperations));
	}

}
