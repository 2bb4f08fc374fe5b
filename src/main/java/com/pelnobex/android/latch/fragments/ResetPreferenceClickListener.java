/*
 * Hands a click on its settings preference to SettingsFragment.openValidationSettings and returns
 * true so the click counts as handled.
 */
package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

class ResetPreferenceClickListener implements Preference.OnPreferenceClickListener {
  final SettingsFragment fragment;

  ResetPreferenceClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    fragment.openValidationSettings();
    return true;
  }
}
