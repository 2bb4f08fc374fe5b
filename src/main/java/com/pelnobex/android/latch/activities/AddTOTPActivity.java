/*
 * Screen for adding a TOTP account without a suggested service: the user can scan the account's
 * QR code, enter it manually or browse the tutorials of the known services. The click handlers are
 * attached by AddTOTPActivity_ViewBinding; a scanned code is handled by TotpUriActivity.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.TotpUriActivity;
import com.google.zxing.integration.android.IntentIntegrator;

public class AddTOTPActivity extends TotpUriActivity {

    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_totp);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setActionBarTitle(R.drawable.ic_arrow_back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClickManuallyButton() {
        Intent intent = new Intent(this, AddManuallyTOTPActivity.class);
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
        Intent intent = new Intent(this, TOTPTutorialsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
    }
}
