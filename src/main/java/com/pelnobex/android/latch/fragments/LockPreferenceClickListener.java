/*
 * Hands a click on its settings preference to SettingsFragment.openChangePassword and reports the
 * click as handled by returning true.
 */
package com.pelnobex.android.latch.fragments;

import androidx.preference.Preference;

class LockPreferenceClickListener implements Preference.OnPreferenceClickListener {
  final SettingsFragment fragment;

  LockPreferenceClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    fragment.openChangePassword();
    return true;
  }
}
