/*
 * Dialog button handler that finishes DashboardActivity, whichever dialog or button index it
 * receives.
 */
package com.pelnobex.android.latch.activities;

import android.content.DialogInterface;

class DashboardFinishListener implements DialogInterface.OnClickListener {
  final DashboardActivity activity;
  DashboardFinishListener( DashboardActivity p0) {
    this.activity = p0;
  }
  public @Override void onClick(DialogInterface p0, int p1) {
    activity.finish();
  }
}
