/*
 * Forwards a tap to DashboardActivity.onTotpClicked; the debouncing base class drops any click
 * that arrives before its posted re-enable.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TotpClickListener extends DebouncingOnClickListener {
  final DashboardActivity_ViewBinding binding;
  final DashboardActivity activity;
  TotpClickListener(DashboardActivity_ViewBinding b,  DashboardActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onTotpClicked();
  }
}
