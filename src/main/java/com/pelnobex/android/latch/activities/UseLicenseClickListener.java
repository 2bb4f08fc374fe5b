/*
 * Forwards a tap to SettingAboutActivity.onClickUseLicense; the debouncing base class ignores any
 * click that arrives before it re-enables itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UseLicenseClickListener extends DebouncingOnClickListener {
  final SettingAboutActivity_ViewBinding binding;
  final SettingAboutActivity activity;
  UseLicenseClickListener(SettingAboutActivity_ViewBinding b,  SettingAboutActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickUseLicense();
  }
}
