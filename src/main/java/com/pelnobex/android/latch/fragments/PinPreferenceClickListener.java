/*
 * Hands a click on its settings preference to SettingsFragment.openSessionManagement and reports
 * the click as handled by returning true.
 */
package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

class PinPreferenceClickListener implements Preference.OnPreferenceClickListener {
  final SettingsFragment fragment;

  PinPreferenceClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    fragment.openSessionManagement();
    return true;
  }
}
