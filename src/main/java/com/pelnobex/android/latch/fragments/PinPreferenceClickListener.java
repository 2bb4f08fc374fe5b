package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

class PinPreferenceClickListener implements Preference.d_2 {
  final SettingsFragment fragment;

  PinPreferenceClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean a(Preference preference) {
    fragment.openSessionManagement();
    return true;
  }
}
