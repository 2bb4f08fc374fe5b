package com.pelnobex.android.latch.biometric;

/**
 * Callback methods called by biometry authentication frameworks (Android API 23+ and FingerprintCompat).
 */

public interface BiometricListener {

    /**
     * Called when biometric sensor not available (no "hardware" fingerprint detected).
     */
    void onAuthenticationFailed();

    /**
     * Called when the user cancels the operation.
     */
    void onCancel();

    /**
     * Called when authentication succeeds, you can continue with app flow after this.
     */
    void onAuthenticationSucceeded();

    /**
     * Called when a biometric (fingerprint, etc) is valid but not recognized.
     **/
    void onFailed();

    /**
     * Called with a help message while authenticating.
     */
    void onAuthenticationErrorCode(int isHelp, CharSequence message);

    /**
     * Called when fingerprint authentication could not be started.
     */
    void onAuthenticationHelp(String message);

    /**
     * Returns when app is running in Android lower than API 23.
     */
    void onSdkUnsupported();

    /**
     * Returns when there are no enrolled biometries in the device.
     */
    void onNoEnrolledFingerprints();

    /**
     * Returns when authentication reports an error.
     */
    void onAuthenticationError(int code, CharSequence info);

    /**
     * Returns when the app lacks the fingerprint permission.
     */
    void onPermissionDenied();
}
