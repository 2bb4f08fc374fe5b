/*
 * Serves as the entry point for biometric login. authenticate checks SDK level, permission,
 * enrollment and hardware, reports each failure to the listener and shows one toast, and starts a
 * flow only when all four checks pass. On Android P and later that flow is a BiometricPrompt wired
 * to BiometricAuthCallback and CancelClickListener. On earlier versions it falls back to the
 * inherited fingerprint path with its bottom sheet, and shortCancelLabel picks the cancel label in
 * both cases.
 */
package com.pelnobex.android.latch.biometric;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.Toast;

import com.pelnobex.android.latch.R;

/**
 * Biometric authentication methods, can detect availability of the HW scanner and check enrollment
 */

public class AuthDialog extends BiometricAuthenticator {

    private boolean shortCancelLabel;


    public AuthDialog(Context context, boolean shortCancelLabel) {
        this.context = context;
        this.shortCancelLabel = shortCancelLabel;
    }

    //! Uses BiometricPrompt on Android P+, the fingerprint bottom sheet otherwise.
    private void startAuthentication(BiometricListener cb) {
        if (BiometricSupport.isPOrLater()) {
            authenticateWithPrompt(cb, shortCancelLabel);
        } else {
            authenticateWithFingerprint(cb, shortCancelLabel);
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private void authenticateWithPrompt(BiometricListener cb, boolean shortCancel) {

        // Results arrive on the main executor through BiometricAuthCallback. The new
        // CancellationSignal is not kept anywhere in this class.
        new BiometricPrompt.Builder(context)
                .setTitle(context.getResources().getString(R.string.fingerprint_dialog_title))
                .setNegativeButton(
                        context.getResources().getString(shortCancel
                                ?  R.string.cancel : R.string.fingerprint_dialog_cancel_button),
                        context.getMainExecutor(),
                        new CancelClickListener(this, cb))
                .build()
                .authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricAuthCallback(cb));
    }

    //! Start authentication flow.
    public void authenticate(BiometricListener cb) {
        // The checks do not return early, so one call can fire several callbacks. For example, a
        // device that lacks both the permission and the hardware gets onPermissionDenied and then
        // onAuthenticationFailed, followed by a single toast.
        Boolean available = true;

        if (!BiometricSupport.isMarshmallowOrLater()) {
            available = false;
            cb.onSdkUnsupported();
        }

        if (!BiometricSupport.hasFingerprintPermission(context)) {
            available = false;
            cb.onPermissionDenied();
        }

        if (!BiometricSupport.hasEnrolledFingerprints(context)) {
            available = false;
            cb.onNoEnrolledFingerprints();
        }


        // Missing hardware is reported through onAuthenticationFailed rather than a callback of
        // its own.
        if (!BiometricSupport.isHardwareDetected(context)) {
            available = false;
            cb.onAuthenticationFailed();
        }

        // Tell the user that biometric authentication is not available.
        if (!available) {

            Toast.makeText(this.context,
                    context.getResources().getString(R.string.fingerprint_dialog_not_available),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        startAuthentication(cb);
    }
}
