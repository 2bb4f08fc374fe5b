/*
 * Dialog button handler that only dismisses the dialog it is attached to; the button index is
 * ignored.
 */
package com.pelnobex.android.latch.activities;

import android.content.DialogInterface;

class SessionDialogDismissListener implements DialogInterface.OnClickListener {
  final SessionManagementActivity activity;
  SessionDialogDismissListener( SessionManagementActivity p0) {
    this.activity = p0;
  }
  public @Override void onClick(DialogInterface p0, int p1) {
    p0.dismiss();
  }
}
