/*
 * Runnable that sets RegisterActivity's registerTitle text to the register_new_account string;
 * because it changes a view, it must run on the UI thread.
 */
package com.pelnobex.android.latch.activities;

import com.pelnobex.android.latch.R;

class RegisterTitleUpdater implements Runnable {
  final RegisterActivity activity;
  RegisterTitleUpdater( RegisterActivity p0) {
    this.activity = p0;
  }
  public @Override void run() {
    this.activity.registerTitle.setText(this.activity.getString(R.string.register_new_account));
  }
}
