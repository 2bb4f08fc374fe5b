/*
 * Forwards a tap to SettingHelpActivity.onClickFaqButton; the debouncing base class ignores repeat
 * clicks until it re-enables itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaqClickListener extends DebouncingOnClickListener {
  final SettingHelpActivity_ViewBinding binding;
  final SettingHelpActivity activity;
  FaqClickListener(SettingHelpActivity_ViewBinding b,  SettingHelpActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickFaqButton();
  }
}
