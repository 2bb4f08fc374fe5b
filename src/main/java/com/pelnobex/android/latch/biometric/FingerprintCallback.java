/*
 * Turns the fingerprint callbacks used before Android P into bottom-sheet status updates and
 * BiometricListener calls, reaching the sheet through the outer authenticator.
 */
package com.pelnobex.android.latch.biometric;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.pelnobex.android.latch.R;

class FingerprintCallback extends FingerprintManagerCompat.AuthenticationCallback {

    final BiometricListener callback;
    final BiometricAuthenticator outer;

    FingerprintCallback(BiometricAuthenticator authenticator, BiometricListener cb) {
        super();

        outer = authenticator;
        this.callback = cb;

    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();

        outer.updateDialogStatus(outer.context.getResources().getString(R.string.settings_biometric_fingerprint_failed));
        callback.onFailed();
    }


    @Override
    public void onAuthenticationError(int errCode, CharSequence errString) {


        super.onAuthenticationError(errCode, errString);

        String translated = errString.toString();

        // For errorLockout (7) only the on-screen text is replaced, and the listener still gets
        // the original errString. For errorCanceled (5) the status text is left untouched.
        if (errCode == BiometricAuthenticator.errorLockout) {
            translated = outer.context.getResources().getString(R.string.fingerprint_dialog_too_many_attempts);

        }

        if (errCode != BiometricAuthenticator.errorCanceled) {
            outer.updateDialogStatus(translated);
        }

        callback.onAuthenticationError(errCode, errString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // Closes the sheet before reporting success to the listener.
        outer.dismissDialog();
        callback.onAuthenticationSucceeded();
    }

    @Override
    public void onAuthenticationHelp(int isHelp, CharSequence message) {
        super.onAuthenticationHelp(isHelp, message);
        // The help text is shown unchanged, then forwarded together with its code.
        outer.updateDialogStatus(message.toString());
        callback.onAuthenticationErrorCode(isHelp, message);
    }
}
