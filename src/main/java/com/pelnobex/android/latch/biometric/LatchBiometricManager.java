package com.pelnobex.android.latch.biometric;

import android.content.Context;

import com.pelnobex.android.latch.utils.Preferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Whether to offer fingerprint unlock after a login: the device has the hardware, the user has not
 * turned it on and has not been asked yet (the same test as the login screen's).
 */
@Singleton
public class LatchBiometricManager {
    private final Context context;

    @Inject
    public LatchBiometricManager(@ApplicationContext Context context) {
        this.context = context;
    }

    public boolean shouldOfferBiometric() {
        return BiometricSupport.isHardwareDetected(context)
                && !Boolean.TRUE.equals(Preferences.getBiometric())
                && !Boolean.TRUE.equals(Preferences.getBiometricDialogShown());
    }
}
