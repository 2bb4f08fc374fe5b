/*
 * Forwards a tap to OperationLogActivity.onClickDateRange; the debouncing base class ignores any
 * click that arrives before it re-enables itself.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateRangeClickListener extends DebouncingOnClickListener {
  final OperationLogActivity_ViewBinding binding;
  final OperationLogActivity activity;
  DateRangeClickListener(OperationLogActivity_ViewBinding b,  OperationLogActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickDateRange();
  }
}
