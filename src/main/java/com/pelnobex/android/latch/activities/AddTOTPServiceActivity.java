/*
 * Presents a screen for adding a TOTP entry for one suggested service, with three routes: scanning
 * a code, entering it manually, or opening a web tutorial. onCreate binds the views, reads the
 * suggestion from the launching intent, then fills the title, description and image from it. The
 * click handlers are attached by AddTOTPServiceActivity_ViewBinding. Every handler reads the
 * suggestion field, so it must be loaded before showSuggestion or any click runs.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.TotpUriActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.dialogs2.ErrorDialogHelper;
import com.pelnobex.android.latch.model.Service2;
import com.squareup.picasso.Picasso;
import com.google.zxing.integration.android.IntentIntegrator;

public class AddTOTPServiceActivity extends TotpUriActivity {

    /**
     * Suggestion passed in under the "totp_suggestion" extra. It stays null when the intent has no
     * extras, and the screen then keeps its layout defaults.
     */
    private Service2 suggestion;

    Toolbar toolbar;

    TextView addTOTPServiceToolbarTitle;

    TextView addTOTPServiceDescription;

    ImageView addTOTPServiceImage;

    private void loadSuggestion() {
        // The check covers only a missing bundle. If the bundle exists but lacks the key,
        // getSerializableExtra returns null and suggestion stays null.
        if (getIntent().getExtras() != null) {
            this.suggestion = (Service2) getIntent().getSerializableExtra("totp_suggestion");
        }
    }

    private void showSuggestion() {
        if (suggestion != null) {
            addTOTPServiceToolbarTitle.setText(suggestion.getName());
            addTOTPServiceDescription.setText(getString(R.string.addTOTPServiceDescription, suggestion.getName()));
            // The image request is skipped for a null or empty URL, which leaves whatever drawable
            // the layout defines.
            if (suggestion.getImageUrl() != null && !suggestion.getImageUrl().isEmpty()) {
                Picasso.get().load(suggestion.getImageUrl()).into(addTOTPServiceImage);
            }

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
        setContentView(R.layout.activity_add_totp_service);
        ButterKnife.bind(this);
        loadSuggestion();
        setSupportActionBar(toolbar);
        // Passes the back-arrow icon as the navigation icon; tapping it arrives in
        // onOptionsItemSelected as android.R.id.home.
        setActionBarTitle(R.drawable.ic_arrow_back);
        showSuggestion();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithTransition();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClickManuallyButton() {
        Intent intent = new Intent(this, AddManuallyTOTPActivity.class);
        // Only the suggestion name is forwarded, under "suggestion_name".
        intent.putExtra("suggestion_name", suggestion != null ? suggestion.getName() : null);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    public void onClickScanButton() {
        IntentIntegrator scanner = new IntentIntegrator(this);
        scanner.setOrientationLocked(false);
        scanner.setCaptureActivity(QRScanActivity.class);
        scanner.initiateScan();
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }

    public void onClickTutorialButton() {
        // Without a suggestion there is no tutorial URL, so the tap does nothing.
        if (suggestion != null) {
            if (LatchApiClient.isNetworkConnected()) {
                Intent intent = new Intent(this, GenericWebviewActivity.class);
                intent.putExtra("url", suggestion.getTutorialUrl());
                intent.putExtra("suggestion_name", suggestion.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
            } else {
                // When offline, no screen opens; an error broadcast with the no-network message is
                // sent instead.
                ErrorDialogHelper.sendErrorBroadcast(getApplicationContext(), R.string.error_title, R.string.error_no_network, R.string.ok);
            }
        }
    }

}
