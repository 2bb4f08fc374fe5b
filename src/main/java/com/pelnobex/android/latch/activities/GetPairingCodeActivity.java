/*
 * Requests a pairing token from the API when created, then shows the token text, the seconds left
 * and a progress bar, which a countdown timer keeps refreshing until the token runs out.
 * PairingCodeCallback hands the API reply to onPairingResult. That method fills the shared
 * pairingToken Countdown and starts pairingTimer. refreshCodeDisplay reads the same token on each
 * refresh and closes the screen once no whole seconds remain. The timer is cancelled in onDestroy
 * so it stops calling back into a finished activity.
 */
package com.pelnobex.android.latch.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.BaseLatchActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.LatchErrorHandler;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.model.Countdown;
import com.pelnobex.android.latch.ui.TOTPProgress;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPairingCodeActivity extends BaseLatchActivity {

    TextView secondsLeft;

    TextView textToken;

    TOTPProgress progressBar;

    Countdown pairingToken;

    private PairingCountDownTimer pairingTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_pairing_code);

        // Binding must follow setContentView so the views exist, and must come before the request
        // so that a reply reaching refreshCodeDisplay finds textToken, secondsLeft and progressBar
        // set.
        ButterKnife.bind(this);
        LatchApiClient.requestPairingToken(this, new PairingCodeCallback(this));
    }

    /**
     * Returns null rather than throwing when token, generated or expires is missing or has the
     * wrong type.
     */
    private Countdown parseToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("token");
            long generated = jsonObject.getLong("generated");
            int expires =  jsonObject.getInt("expires");

            return new Countdown(token, generated, expires);
        } catch (JSONException e) {
            return null;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                closeActivity();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        if (pairingTimer != null) {
            pairingTimer.cancel();
        }
        super.onDestroy();
    }

    public void onClickAddNewServiceCloseButton() {
        closeActivity();
    }

    void onPairingResult(ApiResponse result) {
        // The token starts empty, so a reply that carries no data still leaves a Countdown in
        // place for the timer and the display to read.
        pairingToken = new Countdown("", 0, 0);

        JSONObject data = null;


        // Only these result codes carry a token
        if (result.getCode() == 100 ||
                result.getCode() == 106) {
            data = result.getData();
        } else {
            // Any other code goes to the shared error handler with the application context, and
            // data stays null.
            LatchErrorHandler.handleError(LatchApplication.getInstance().getAppContext(), result.getCode());
        }

        if (data != null) {
            pairingToken.copyFrom(parseToken(data));
        } else {
            pairingToken.copyFrom(new Countdown("", 0, 0));
        }

        // The timer runs for the token's remaining milliseconds and is given 50 as its tick step.
        pairingTimer = new PairingCountDownTimer(this, pairingToken.getDurationMillis(), 50);
        pairingTimer.start();
    }

    final void refreshCodeDisplay() {
        // The token text is rewritten only when it differs, so it is not reset on every tick. The
        // seconds label and the progress update on each call, with progress measured against a
        // fixed 120000 ms span.
        if(pairingToken != null && pairingToken.getDurationSeconds() > 0) {
            if(!textToken.getText().equals(pairingToken.getName())) {
                textToken.setText(pairingToken.getName());
            }
            secondsLeft.setText(getString(R.string.c_seconds_left,
                    pairingToken.getDurationSeconds()));
            progressBar.updateProgress(pairingToken.getDurationMillis(), 120000);
        }
        else {
            // Once no whole seconds remain, or no token was ever set, the screen closes with the
            // same exit animation as closeActivity.
            finish();
            overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
        }
    }

    final void closeActivity() {
        finish();
        overridePendingTransition(R.anim.translate_next_out, R.anim.translate_back_out);
    }
}
