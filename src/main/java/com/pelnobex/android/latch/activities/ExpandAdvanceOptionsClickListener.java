/*
 * Forwards a tap to AddManuallyTOTPActivity.onExpandCollapsAdvanceOptions; the debouncing base
 * class ignores repeat taps until it re-enables itself, so a fast double tap makes one call, not
 * two.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpandAdvanceOptionsClickListener extends DebouncingOnClickListener {
  final AddManuallyTOTPActivity_ViewBinding binding;
  final AddManuallyTOTPActivity activity;
  ExpandAdvanceOptionsClickListener(AddManuallyTOTPActivity_ViewBinding b,  AddManuallyTOTPActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onExpandCollapsAdvanceOptions();
  }
}
