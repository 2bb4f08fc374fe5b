/*
 * Forwards a tap to SettingAboutActivity.onClickThirdParties; the debouncing base class drops
 * repeat clicks until its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdPartiesClickListener extends DebouncingOnClickListener {
  final SettingAboutActivity_ViewBinding binding;
  final SettingAboutActivity activity;
  ThirdPartiesClickListener(SettingAboutActivity_ViewBinding b,  SettingAboutActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickThirdParties();
  }
}
