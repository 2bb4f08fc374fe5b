/*
 * Forwards a tap to OperationFilterLogActivity.onClickFilterApply; the debouncing base class drops
 * repeat clicks that arrive before its posted re-enable, so a quick double tap makes one call.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterApplyClickListener extends DebouncingOnClickListener {
  final OperationFilterLogActivity_ViewBinding binding;
  final OperationFilterLogActivity activity;
  FilterApplyClickListener(OperationFilterLogActivity_ViewBinding b,  OperationFilterLogActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onClickFilterApply();
  }
}
