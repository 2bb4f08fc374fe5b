/*
 * Forwards a tap to AddTOTPServiceActivity.onClickManuallyButton; the debouncing base class drops
 * any click that arrives before its posted re-enable.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceManuallyClickListener extends DebouncingOnClickListener {
  final AddTOTPServiceActivity_ViewBinding binding;
  final AddTOTPServiceActivity activity;
  ServiceManuallyClickListener(AddTOTPServiceActivity_ViewBinding b,  AddTOTPServiceActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickManuallyButton();
  }
}
