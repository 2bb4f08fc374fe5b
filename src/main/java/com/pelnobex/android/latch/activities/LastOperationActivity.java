/*
 * Shows one latch, found by the "operation_id" intent extra, and keeps its lock, two-factor, night
 * mode, autoclose, lock-on-request and silence sections in step with the latch held by the
 * application's latch manager. onCreate resolves the latch, sets up the toolbar and attaches the
 * listener objects once. onStart registers the activity as an Observer of the manager and onStop
 * removes it, so update() only arrives while the screen is started. Each update re-reads the latch
 * on the UI thread through loadOperation, which closes the screen when the latch is gone or has a
 * closed ancestor, and otherwise refreshes the views. Fields and several methods are
 * package-private; NightModeScheduleListener, for one, reads operation and calls
 * updateNightModeSchedule through them.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.activities.notification.OtpAlertNotificationActivity;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.utils.AppUtils;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.Latchon;
import com.pelnobex.android.latch.ui.SectionAutoclose;
import com.pelnobex.android.latch.ui.SectionLockOnRequest;
import com.pelnobex.android.latch.ui.SectionNightMode;
import com.pelnobex.android.latch.ui.SectionSilence;
import com.pelnobex.android.latch.ui.SectionTwoFactor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import org.json.JSONObject;

public class LastOperationActivity extends ToolbarActivity implements Observer {

    Toolbar toolbar;

    TextView title;

    SectionAutoclose autoclose;

    SectionLockOnRequest lockOnRequest;

    SectionNightMode nmode;

    SectionTwoFactor twoFactor;

    SectionSilence silence;

    Latchon latchon;

    TextView externalModified;

    /**
     * Opens the operation log for this latch, passing its id under the same "operation_id" key
     * this screen reads. The view binding attaches the logs button's click listener.
     */
    public void onGoToLogClick() {
        // 2o. Log Historic
        Intent intentLastOperationLog = new Intent(this, OperationLogActivity.class);
        intentLastOperationLog.putExtra("operation_id", operation.getId());
        startActivity(intentLastOperationLog);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    /**
     * Current latch. loadOperation replaces it on every call, so code holding the activity should
     * read it again rather than keep an earlier reference.
     */
    Latch operation;

    private void setupToolbar() {

        setSupportActionBar(toolbar);

        setActionBarTitle(R.drawable.ic_arrow_back);

        title.setText(operation.getPath());


        // A latch below another node, meaning its parent id is set and is not "ROOT", has its path
        // ellipsized at the start so the end of the path stays visible.
        if (operation.getParentId() != null && !operation.getParentId().equals("ROOT")) {
            title.setEllipsize(TextUtils.TruncateAt.START);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with deleteObserver in onStop, so the manager only calls update while the
        // activity is started.
        LatchApplication.getInstance().getLatchManager().addObserver(this);

        getIntent().getExtras().getString("operation_id");

        // With a resolved latch, the screen reloads with updateViews true, so every section is
        // rebuilt. Otherwise the manager's resetFirebase is called with this activity.
        if (operation != null) {
            loadOperation(true);
        } else {
            LatchApplication.getInstance().getLatchManager().resetFirebase(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object data) {
        final boolean statusChanged = (Boolean) data;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadOperation(statusChanged);
            }
        });
    }

    /**
     * Collapses NIGHT_MODE into the state it is producing now: OPEN when the effective status is
     * OPEN, CLOSE for any other effective status. Every other status is returned unchanged.
     */
    final Latch.LockStatus getCurrentMode() {

        Latch.LockStatus mode = operation.getStatus();

        if (mode == Latch.LockStatus.NIGHT_MODE) {
            if (operation.getEffectiveStatus() == Latch.EffectiveStatus.OPEN) {
                mode = Latch.LockStatus.OPEN;
            } else {
                mode = Latch.LockStatus.CLOSE;
            }
        }

        return mode;

    }

    /**
     * True only for a resolved latch with a closed ancestor. loadOperation closes the screen in
     * that case.
     */
    private boolean isOperationReady() {
        return operation != null && operation.hasClosedAncestor();

    }

    /**
     * Pairs with refreshSections, which calls the opposite method on each of the same five
     * sections. populateSections places its setChecked and setEnabled calls between the two.
     */
    private void clearSections() {
        silence.disableSilence();
        autoclose.endChanging();
        lockOnRequest.endChanging();
        nmode.disableOpeningListener();
        twoFactor.disableNotify();
    }

    private void updateLatchStatus() {
        latchon.setStatus(operation.getEffectiveStatus());
    }


    /**
     * Parses the stored from and to strings as GMT "yyyy-MM-dd HH:mm". The Calendars use the
     * device's default zone, so the hours passed to setScheduleRange are local hours.
     */
    final void updateNightModeSchedule() {

        Calendar calBegin = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        // 24 stands for midnight at the end of the day. It stays 24 when the parsed end hour is 0,
        // except when both ends are midnight on the same day.
        int end = 24;
        int start;
        try {
            calBegin.setTime(formatter.parse(operation.getFrom()));
            calEnd.setTime(formatter.parse(operation.getTo()));
            start = calBegin.get(Calendar.HOUR_OF_DAY);
            int endHour = calEnd.get(Calendar.HOUR_OF_DAY);
            int starting = calBegin.get(Calendar.DAY_OF_MONTH);
            int ending = calEnd.get(Calendar.DAY_OF_MONTH);
            if (endHour == 0 && start == 0 && starting == ending) {
                // midnight to midnight on the same day is shown as 24 to 0
                end = endHour;
                start = 24;
            } else if (endHour != 0) {
                end = endHour;
            }
        } catch (ParseException e) {
            // no valid schedule: default to 23:00 today until 23:00 tomorrow
            Date date1 = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            operation.setFrom(sdf.format(date1) + " 23:00");
            cal.add(Calendar.DATE, 1);
            Date date2 = cal.getTime();
            operation.setTo(sdf.format(date2) + " 23:00");
            // The fallback sends 0 and 24 to setScheduleRange. The strings stored just above use
            // the device's zone, and the next call parses them as valid input.
            start = 0;
        }

        nmode.setScheduleRange(start, end);


    }

    private void updateStatusViews() {
        updateExternalVisibility();
        updateStatusText();
    }

    private void updateStatusText() {
        // The text reads external_lock when the effective status is CLOSE and external_unlock for
        // any other status.
        TextView target = operation.getEffectiveStatus().equals(Latch.EffectiveStatus.CLOSE) ? externalModified : externalModified;
        target.setText(getString(operation.getEffectiveStatus().equals(Latch.EffectiveStatus.CLOSE) ? R.string.external_lock : R.string.external_unlock));
    }

    private void updateExternalVisibility() {
        // INVISIBLE rather than GONE, so the label keeps its space in the layout.
        externalModified.setVisibility(operation.hasExternalUpdates() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Codes 100 and 106 are handled as carrying an OTP. The "token" field is required and
     * "notificationMessage" is optional, with an empty string as default. Null data or a missing
     * token lands in the catch and shows the parsing toast. Any other code goes to
     * LatchErrorHandler.
     */
    void onTwoFactorResult(ApiResponse response) {
        if (response.getCode() == 100 || response.getCode() == 106) {
            JSONObject jsonObject = response.getData();

            try {
                String otp;
                String message;
                otp = jsonObject.getString("token");
                message = jsonObject.has("notificationMessage") ? jsonObject.getString("notificationMessage") : "";
                Intent intent = new Intent(this, OtpAlertNotificationActivity.class);
                intent.putExtra("operation_id", operation.getId());
                intent.putExtra("otp", otp);
                intent.putExtra("msg", message);
                startActivity(intent);
            } catch (Exception e) {
                AppUtils.showToast(getApplicationContext(), R.string.error_parsing);
            }

        } else {
            LatchErrorHandler.handleError(getApplicationContext(), response.getCode());
        }
    }

    /**
     * Called once from onCreate, and each listener is constructed with this activity.
     * NightModeScheduleListener, for example, reads activity.operation only when it fires, so it
     * acts on whichever latch loadOperation stored last.
     */
    private void bindListeners() {


        // 1. toggle lock state
        latchon.setOnStatusChangeListener(new LastOperationLatchonListener(this));

        twoFactor.setOn2FactorPullListener(new TwoFactorClickListener(this));


        twoFactor.setOn2FactorChangeListener(new TwoFactorStateListener(this));

        // 3. Night Mode Switch
        nmode.setOnScheduleOpeningListener(new NightModeListener(this));

        // 4. Night Modes saving
        nmode.setOnScheduleChangeListener(new NightModeScheduleListener(this));

        // 5. Autoclose switch
        autoclose.setOnAutocloseChangeListener(new AutocloseChangeListener(this));

        nmode.setOnStartChangingListener(new DisableAutoLockListener(this));

        autoclose.setOnStartChangingListener(new NmodeDisableListener(this));

        lockOnRequest.setOnLockOnRequestChangeListener(new LastOperationLockListener(this));

        lockOnRequest.setOnStartChangingListener(new LastOperationNightModeListener(this));


        // 7. Silence switch
        silence.setOnSilenceChangeListener(new LastOperationSilenceListener(this));

    }


    private void refreshSections() {

        silence.enableSilence();
        autoclose.beginChanging();
        lockOnRequest.beginChanging();
        nmode.enableOpeningListener();
        twoFactor.enableNotify();

    }

    final void populateSections() {
        // Any positive autoclose value counts as on, and zero or a negative value as off.
        boolean autocloseOn = (operation.getAutoclose() > 0);
        boolean lockOnRequestOn = operation.isLockOnRequested();


        clearSections();

        silence.setChecked(!operation.isSkipPush());

        // MANDATORY shows lock-on-request with its content expanded and hides night mode. DISABLED
        // hides lock-on-request only and leaves night mode's visibility as it was. Any other state
        // shows both, with the lock-on-request content collapsed.
        if (operation.getLockOnRequest() == Latch.ToggleState.MANDATORY) {
            lockOnRequest.setVisibility(View.VISIBLE);
            lockOnRequest.setContentVisible(true);
            nmode.setVisibility(View.GONE);
        } else if (operation.getLockOnRequest() == Latch.ToggleState.DISABLED) {
            lockOnRequest.setVisibility(View.GONE);
        } else {
            lockOnRequest.setVisibility(View.VISIBLE);
            lockOnRequest.setContentVisible(false);
            nmode.setVisibility(View.VISIBLE);
        }

        // OPEN and CLOSE are set the same way: autoclose and lock-on-request mirror the latch and
        // night mode is unchecked. NIGHT_MODE checks night mode and unchecks the other two. Any
        // other status leaves the checked states untouched.
        switch (operation.getStatus()) {
            case OPEN:
                autoclose.setEnabled(true);
                autoclose.setChecked(autocloseOn);
                lockOnRequest.setEnabled(true);
                lockOnRequest.setChecked(lockOnRequestOn);
                nmode.setEnabled(true);
                nmode.setChecked(false);
                break;
            case CLOSE:
                autoclose.setEnabled(true);
                autoclose.setChecked(autocloseOn);
                lockOnRequest.setEnabled(true);
                lockOnRequest.setChecked(lockOnRequestOn);
                nmode.setEnabled(true);
                nmode.setChecked(false);
                break;
            case NIGHT_MODE:
                autoclose.setEnabled(true);
                autoclose.setChecked(false);
                lockOnRequest.setEnabled(true);
                lockOnRequest.setChecked(false);
                nmode.setEnabled(true);
                nmode.setChecked(true);
                break;
            default:
                break;
        }

        refreshSections();
    }

    /**
     * Synchronized on the activity. It re-reads the id from the intent and replaces operation
     * every time, so it always works on the manager's latest object. updateViews false skips the
     * two-factor mode and the section rebuild, but still refreshes the lock state, schedule and
     * external-change text.
     */
    synchronized public void loadOperation(boolean updateViews) {

        String operationId = getIntent().getExtras().getString("operation_id");

        operation = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull(operationId);

        if (operation == null) {
            finishWithTransition();
            return;
        }

        // A latch with a closed ancestor closes the screen instead of being shown.
        if (isOperationReady()) {

            finishWithTransition();

        } else {

            silence.setEnabled(true);

            if (updateViews) {
                twoFactor.setMode(operation.getTwoFactor());
                populateSections();
            }


            updateLatchStatus();
            updateNightModeSchedule();
            updateStatusViews();

        }
    }

    /**
     * Sends only the id. Unlike onTwoFactorResult, it passes no "otp" or "msg" extras.
     */
    public void openOtpAlert(String operationId) {
        Intent intent = new Intent(this, OtpAlertNotificationActivity.class);
        intent.putExtra("operation_id", operationId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_last_operation);
        ButterKnife.bind(this);

        // onStart and loadOperation call getExtras() without a check, so a launch without extras
        // closes the screen before anything else.
        if (getIntent().getExtras() == null) {
            finishWithTransition();
            return;
        }

        String operationId = getIntent().getExtras().getString("operation_id");

        operation = (Latch) LatchApplication.getInstance().getLatchManager().getServiceOrNull(operationId);
        if (operation == null) {
            finishWithTransition();
            return;
        }

        setupToolbar();

        bindListeners();

        // LoginActivity sets "otp" when its callback extras contain it; the OTP alert then opens
        // at once on top of this screen.
        boolean ota = getIntent().getExtras().getBoolean("otp");
        getIntent().getExtras().getBoolean("securitySkip");
        if (ota) {
            openOtpAlert(operationId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen with the same transition as back. Other items
        // go to the superclass, and its result is returned.
        if (id == android.R.id.home) {
            finishWithTransition();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
