/*
 * Forwards a tap to SettingHelpActivity.onClickContactButton; the debouncing base class ignores
 * clicks until it re-enables itself on the main thread.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactClickListener extends DebouncingOnClickListener {
  final SettingHelpActivity_ViewBinding binding;
  final SettingHelpActivity activity;
  ContactClickListener(SettingHelpActivity_ViewBinding b,  SettingHelpActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickContactButton();
  }
}
