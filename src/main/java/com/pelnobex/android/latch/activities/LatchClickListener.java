/*
 * Forwards a tap to DashboardActivity.onLatchClicked; the debouncing base class drops repeat
 * clicks until its posted re-enable runs.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LatchClickListener extends DebouncingOnClickListener {
  final DashboardActivity_ViewBinding binding;
  final DashboardActivity activity;
  LatchClickListener(DashboardActivity_ViewBinding b,  DashboardActivity a) {
    binding = b;
    activity = a;
  }
  public @Override void doClick(View p0) {
    activity.onLatchClicked();
  }
}
