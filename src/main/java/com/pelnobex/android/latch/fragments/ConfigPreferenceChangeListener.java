/*
 * Intercepts any change to the preference it is attached to: it shows an AuthDialog for the host
 * activity and starts authentication with the owning fragment.
 */
package com.pelnobex.android.latch.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.pelnobex.android.latch.biometric.AuthDialog;

final class ConfigPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    final FragmentActivity activity;

    final ValidationSettingsFragment preferenceOwner;

    ConfigPreferenceChangeListener(ValidationSettingsFragment fragment, FragmentActivity activity) {
        this.preferenceOwner=fragment;
        this.activity=activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {

        AuthDialog authDialog = new AuthDialog(activity,true);
        authDialog.authenticate(preferenceOwner);
        // Returning false rejects the new value, so the preference is not written by this change.
        return false;

    }
}
