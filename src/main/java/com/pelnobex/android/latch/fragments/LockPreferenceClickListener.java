package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

class LockPreferenceClickListener implements Preference.d_2 {
  final SettingsFragment fragment;

  LockPreferenceClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean a(Preference preference) {
    fragment.openChangePassword();
    return true;
  }
}
