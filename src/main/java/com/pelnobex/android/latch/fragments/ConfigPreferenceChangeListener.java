package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

import com.pelnobex.android.latch.biometric.AuthDialog;

final class ConfigPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    final b.j.a.j activity;

    final ValidationSettingsFragment preferenceOwner;

    ConfigPreferenceChangeListener(ValidationSettingsFragment fragment, b.j.a.j activity) {
        this.preferenceOwner=fragment;
        this.activity=activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {

        AuthDialog authDialog = new AuthDialog(activity,true);
        authDialog.show(preferenceOwner);
        return false;

    }
}
