/*
 * Forwards a tap to DashboardActivity.onConfigClicked; the debouncing base class swallows clicks
 * that come before its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigClickListener extends DebouncingOnClickListener {
  final DashboardActivity_ViewBinding binding;
  final DashboardActivity activity;
  ConfigClickListener(DashboardActivity_ViewBinding b,  DashboardActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onConfigClicked();
  }
}
