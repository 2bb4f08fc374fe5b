/*
 * Offers to turn on biometric unlock and always ends by sending the user to the dashboard as a
 * fresh task. Opening the screen marks the dialog as shown in Preferences. The enable button
 * starts an AuthDialog with this activity as listener, and only a successful authentication stores
 * the biometric preference before leaving. Every other listener callback is empty, so a failed,
 * cancelled or unsupported attempt leaves the user on this screen.
 */
package com.pelnobex.android.latch.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.totp.ToolbarActivity;
import com.pelnobex.android.latch.biometric.AuthDialog;
import com.pelnobex.android.latch.biometric.BiometricListener;
import com.pelnobex.android.latch.utils.Preferences;

public class BiometricActivity extends ToolbarActivity implements BiometricListener {


    /**
     * NEW_TASK together with CLEAR_TASK empties the existing back stack, so back from the
     * dashboard cannot return here; finish() also drops this activity.
     */
    private void navigateToDashboard() {
        final Intent i = new Intent(this, DashboardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        overridePendingTransition(R.anim.translate_next_in, R.anim.translate_back_in);
        this.finish();
    }

    @Override
    public void onAuthenticationHelp(String text) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationErrorCode(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationSucceeded() {
        Preferences.setBiometric(true);
        navigateToDashboard();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
    }

    @Override
    public void onNoEnrolledFingerprints() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSdkUnsupported() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPermissionDenied() {

    }

    public void onClickCancelButton() {
        navigateToDashboard();
    }

    public void onClickCloseButton() {
        navigateToDashboard();
    }

    public void onClickEnableButton() {
        new AuthDialog(this, true).authenticate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_biometric_fingerprint);
        ButterKnife.bind(this);
        // Recorded in onCreate, so the flag is set even if the user leaves without choosing.
        Preferences.setBiometricDialogShown(true);
    }

}
