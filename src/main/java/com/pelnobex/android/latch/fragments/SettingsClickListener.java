package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

/**
 * Click listener for a preference of the settings screen
 */
class SettingsClickListener implements Preference.OnPreferenceClickListener {

    /**
     * The fragment
     */
    final SettingsFragment fragment;

    /**
     * Standard constructor
     * @param fragment The fragment
     */
    SettingsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.openBreaches();
        return true;
    }
}
