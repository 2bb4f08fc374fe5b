/*
 * Forwards a tap to AddTOTPServiceActivity.onClickScanButton; the debouncing base class ignores
 * clicks that come before it re-enables itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceScanClickListener extends DebouncingOnClickListener {
  final AddTOTPServiceActivity_ViewBinding binding;
  final AddTOTPServiceActivity activity;
  ServiceScanClickListener(AddTOTPServiceActivity_ViewBinding b,  AddTOTPServiceActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickScanButton();
  }
}
