package com.pelnobex.android.latch.fragments;

import android.content.Context;

import androidx.preference.Preference;

import com.pelnobex.android.latch.biometric.AuthDialog;

/**
 * Listener for the change of a preference of the settings screen
 */
class SettingsChangeListener implements Preference.OnPreferenceChangeListener {

    /**
     * Fragment for the settings screen
     */
    final SettingsFragment fragment;
    /**
     * The context
     */
    final Context context;

    /**
     * Standard constructor.
     * @param fragment The fragment
     * @param context The context
     */
    SettingsChangeListener(SettingsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AuthDialog authDialog = new AuthDialog(context, true);
        authDialog.authenticate(fragment);
        return false;
    }
}
