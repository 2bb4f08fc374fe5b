/*
 * Shows a one-time password for a latch. registerObservers reads the intent extras and loads the
 * operation. With no operation it waits for the latch manager to notify it; with no otp extra it
 * requests a fresh token; otherwise it shows the delivered otp and message. Token requests go
 * through LatchApiClient with OtpCallback, whose response is posted back to the UI thread and
 * handled by handleOtpResponse. That method fills the token view or finishes on error. A copy
 * button puts the shown token on the clipboard.
 */
package com.pelnobex.android.latch.activities.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.utils.AppUtils;
import com.pelnobex.android.latch.model.Latch;
import com.squareup.picasso.Picasso;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public class OtpAlertNotificationActivity extends BaseNotificationActivity implements Observer {

    // Data
    private String otp = "";
    private String message = "";

    // Extras
    private Bundle extras;

    /**
     * Only keys that are present overwrite the defaults, and getString falls back to an empty
     * string when the stored value is null.
     */
    private void loadExtras() {
        if (extras.containsKey("otp"))
            otp = extras.getString("otp", "");

        if (extras.containsKey("msg"))
            message = extras.getString("msg", "");
    }

    /**
     * Closes the screen when no operation is loaded. Otherwise the subtitle is the effective name
     * alone for a root latch, or "name (display name)" for a child, such as "Mail (Login)". The
     * message row appears only for a non-empty message. With generate true the token view starts
     * with the passed otp and is filled later by handleOtpResponse.
     */
    final void showOtp(String otp, String message, boolean generate) {
        if (operation == null) {
            closeScreen();
        } else {
            String name = ((Latch) operation).getEffectiveName();

            if (operation.getParentId().equals("ROOT"))
                notificationSubtitle.setText(name);
            else
                notificationSubtitle.setText(name +
                        " (" + operation.getDisplayName() + ")");

            progressBar.setVisibility(View.GONE);

            // Service Logo
            final String url = ((Latch) operation).getImageUrl();
            if (url != null && !url.isEmpty())
                Picasso.get().load(url).into(notificationImage);

            // OTP token and message
            notificationToken.setText(otp);
            if (!"".equals(message)) {
                notificationTextTwo.setText(message);
                notificationTextTwo.setVisibility(View.VISIBLE);
            }

            if (generate)
                requestOtp(operation.getId());
        }
    }

    /**
     * This screen has no contact button and no extra listeners; its only control is the copy
     * button wired in registerObservers.
     */
    @Override
    public void setupContactButton() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupViews() {
        notificationTitle.setText(getString(R.string.opt_notification_title));
        notificationTextOne.setText(getString(R.string.opt_notification_text_one));

        // Only the first text row starts visible. The second row appears once a message arrives,
        // and both buttons stay hidden.
        notificationTextOne.setVisibility(View.VISIBLE);
        notificationTextTwo.setVisibility(View.GONE);
        notificationTextThree.setVisibility(View.GONE);
        notificationButtonOne.setVisibility(View.GONE);
        notificationButtonTwo.setVisibility(View.GONE);

        notificationIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_otp));
    }

    @Override
    public void registerObservers() {
        // The copy button is wired before the extras check, so it is set even when the screen
        // closes right away.
        setupCopyButton();

        // Load Extras
        extras = getIntent().getExtras();
        if (extras == null) {
            closeScreen();
        } else {
            // Load Operation
            loadOperation();

            // Load Extras
            loadExtras();

            // With no operation yet, the screen registers as an observer and calls resetFirebase;
            // each later update posts OtpAlertRefreshTask to try again on the UI thread.
            if (operation == null) {
                LatchApplication.getInstance().getLatchManager().addObserver(this);
                LatchApplication.getInstance().getLatchManager().resetFirebase(this);
            } else if ("".equals(otp)) {
                showOtp("", "", true);
            } else {
                showOtp(otp, message, false);
            }
        }
    }

    @Override
    protected void unregisterObservers() {
        LatchApplication.getInstance().getLatchManager().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observer.update runs on whichever thread notifies, so the refresh is posted to the UI
        // thread.
        runOnUiThread(new OtpAlertRefreshTask(this));
    }

    private void setupCopyButton() {
        notificationCopyButton.setOnClickListener(new OtpCopyClickListener(this));
    }

    private void requestOtp(String id) {
        // OtpCallback posts the result back so that handleOtpResponse runs on the UI thread.
        LatchApiClient.requestTwoFactorToken(null, id, new OtpCallback(this));
    }

    final void handleOtpResponse(ApiResponse response) {
        Context context = LatchApplication.getInstance().getAppContext();
        // Codes 100 and 106 both count as success and keep the screen open; any other code goes to
        // LatchErrorHandler, and the screen finishes.
        if (response.getCode() == 100 || response.getCode() == 106) {
            // open otp
            JSONObject json = response.getData();
            // A missing token field, bad data or a null data object is caught here; it shows a
            // parsing error toast and finishes. notificationMessage is optional and is shown only
            // when present.
            try {
                String token = json.getString("token");
                notificationToken.setText(token);

                if (json.has("notificationMessage")) {
                    String notificationMessage = json.getString("notificationMessage");
                    notificationTextTwo.setText(notificationMessage);
                    notificationTextTwo.setVisibility(View.VISIBLE);
                }

            } catch (Exception exception) {
                AppUtils.showToast(context, R.string.error_parsing);
                finish();
            }

            // Leave Otp open
        } else {
            LatchErrorHandler.handleError(context, response.getCode());
            finish();
        }
    }
}
