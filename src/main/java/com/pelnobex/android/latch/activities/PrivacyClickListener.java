/*
 * Forwards a tap to SettingAboutActivity.onClickPrivacy; the debouncing base class ignores clicks
 * that arrive before it re-enables itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
  final SettingAboutActivity_ViewBinding binding;
  final SettingAboutActivity activity;
  PrivacyClickListener(SettingAboutActivity_ViewBinding b,  SettingAboutActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickPrivacy();
  }
}
