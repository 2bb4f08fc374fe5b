package com.pelnobex.android.latch.fragments;

import android.content.Intent;
import android.provider.Settings;

import androidx.preference.Preference;

/**
 * On Android O and later notification sound belongs to the app's notification channel, so a click
 * on the sound preference opens the system notification settings of the app.
 */
class SoundNotificationClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment fragment;

    SoundNotificationClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, preference.getContext().getPackageName());
        fragment.startActivity(intent);
        return true;
    }
}
