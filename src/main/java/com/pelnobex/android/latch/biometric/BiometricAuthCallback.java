/*
 * Adapts BiometricPrompt results to a BiometricListener. Each override runs the framework default
 * first and then forwards the result. The names shift on the way: a rejected biometric reaches
 * onFailed, and help messages reach onAuthenticationErrorCode together with the help code.
 */
package com.pelnobex.android.latch.biometric;

import android.hardware.biometrics.BiometricPrompt;

public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    private BiometricListener callback;

    public BiometricAuthCallback(BiometricListener callback) {
        this.callback = callback;

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        callback.onFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);
        callback.onAuthenticationErrorCode(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // The AuthenticationResult is dropped, so the listener learns only that authentication
        // succeeded.
        callback.onAuthenticationSucceeded();
    }


}
