/*
 * Forwards a tap to AddTOTPActivity.onClickManuallyButton; the debouncing base class ignores
 * clicks until it re-enables itself on the main thread.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManuallyClickListener extends DebouncingOnClickListener {
  final AddTOTPActivity_ViewBinding binding;
  final AddTOTPActivity activity;
  ManuallyClickListener(AddTOTPActivity_ViewBinding b,  AddTOTPActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickManuallyButton();
  }
}
