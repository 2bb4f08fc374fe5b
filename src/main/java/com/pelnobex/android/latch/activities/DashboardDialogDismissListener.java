/*
 * Dialog button handler that only dismisses the dialog passed in; the button index makes no
 * difference.
 */
package com.pelnobex.android.latch.activities;

import android.content.DialogInterface;

class DashboardDialogDismissListener implements DialogInterface.OnClickListener {
  final DashboardActivity activity;
  DashboardDialogDismissListener( DashboardActivity p0) {
    this.activity = p0;
  }
  public @Override void onClick(DialogInterface p0, int p1) {
    p0.dismiss();
  }
}
