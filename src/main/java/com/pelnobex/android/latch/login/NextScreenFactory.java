package com.pelnobex.android.latch.login;

import android.content.Context;
import android.content.Intent;

import com.pelnobex.android.latch.activities.BiometricActivity;
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.FirstLoginAnimationActivity;
import com.pelnobex.android.latch.biometric.LatchBiometricManager;
import com.pelnobex.android.latch.tools.UserPersistentPreferences;

/**
 * The screen that follows a login: the first-login animation once, then the offer of fingerprint
 * unlock if it applies, otherwise the dashboard as a new task.
 */
public final class NextScreenFactory {
    private NextScreenFactory() {
    }

    public static Intent createNextIntent(Context context, UserPersistentPreferences preferences,
                                          LatchBiometricManager biometricManager) {
        if (!preferences.isFirstLoginCompleted()) {
            return new Intent(context, FirstLoginAnimationActivity.class);
        }
        if (biometricManager.shouldOfferBiometric()) {
            return new Intent(context, BiometricActivity.class);
        }
        Intent intent = new Intent(context, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
