package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

class ResetPreferenceClickListener implements Preference.d_2 {
  final SettingsFragment fragment;

  ResetPreferenceClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean a(Preference preference) {
    fragment.openValidationSettings();
    return true;
  }
}
