/*
 * Forwards a tap to OperationLogActivity.onClickTotalOperationButton; the debouncing base class
 * swallows repeat clicks until its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotalOperationClickListener extends DebouncingOnClickListener {
  final OperationLogActivity_ViewBinding binding;
  final OperationLogActivity activity;
  TotalOperationClickListener(OperationLogActivity_ViewBinding b,  OperationLogActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickTotalOperationButton();
  }
}
