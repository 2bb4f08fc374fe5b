/*
 * Forwards a tap to AddTOTPActivity.onClickScanButton; the debouncing base class drops clicks that
 * arrive before its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
  final AddTOTPActivity_ViewBinding binding;
  final AddTOTPActivity activity;
  ScanClickListener(AddTOTPActivity_ViewBinding b,  AddTOTPActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickScanButton();
  }
}
