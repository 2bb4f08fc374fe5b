/*
 * Plain click listener that calls AddManuallyTOTPActivity.saveTotp on every tap; it has no
 * debouncing, so each quick tap triggers its own call.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

class AddManuallyClickListener implements View.OnClickListener {
  final AddManuallyTOTPActivity activity;
  AddManuallyClickListener( AddManuallyTOTPActivity p0) {
    this.activity = p0;
  }
  public @Override void onClick(View p0) {
    activity.saveTotp();
  }
}
