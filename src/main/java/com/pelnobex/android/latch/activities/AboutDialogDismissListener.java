/*
 * Dialog button handler that dismisses its dialog and does nothing else, whichever button index
 * arrives.
 */
package com.pelnobex.android.latch.activities;

import android.content.DialogInterface;

class AboutDialogDismissListener implements DialogInterface.OnClickListener {
  final SettingAboutActivity activity;
  AboutDialogDismissListener( SettingAboutActivity p0) {
    this.activity = p0;
  }
  public @Override void onClick(DialogInterface p0, int p1) {
    p0.dismiss();
  }
}
