/*
 * Provides the static checks AuthDialog runs before starting biometric authentication: SDK level,
 * permission, enrollment and hardware.
 */
package com.pelnobex.android.latch.biometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Helper methods to check biometry support between SDK versions, hardware support, etc with a single method.
 */
@SuppressWarnings("ALL")
public class BiometricSupport {
    /**
     * Checks if the device runs Android P or later.
     */
    public static boolean isPOrLater() {
        // On P and later AuthDialog uses BiometricPrompt; below it, AuthDialog uses the
        // fingerprint path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Check if Biometry is available.
     */
    public static boolean isFingerprintAvailable(Context context) {
        // Tests only enrollment and then SDK level, in that order. Hardware and permission are
        // left to the other methods.
        return BiometricSupport.hasEnrolledFingerprints(context) && BiometricSupport.isMarshmallowOrLater();
    }

    /**
     * Check if current os supports biometry.
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Check if fingerprint hardware is present.
     */
    public static boolean isHardwareDetected(Context context) {
        // Any Exception thrown while obtaining or querying the manager becomes false.
        try {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            return fingerprintManager.isHardwareDetected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if SO has enrolled biometries.
     */
    public static boolean hasEnrolledFingerprints(Context context) {
        try {
            FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
            return fingerprintManager.hasEnrolledFingerprints();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if the app has the correct permission to access user biometrics.
     */
    public static boolean hasFingerprintPermission(Context context) {
        // True only when the value returned for USE_FINGERPRINT equals PERMISSION_GRANTED; any
        // other result counts as denied.
        return (ContextCompat.checkSelfPermission(context, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED);
    }
}
