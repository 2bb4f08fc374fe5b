/*
 * Countdown for GetPairingCodeActivity, where p1 is the total time in milliseconds and p3 the tick
 * interval. Each tick stores the remaining time in pairingToken and redraws the code, and the end
 * of the countdown closes the activity.
 */
package com.pelnobex.android.latch.activities;

import android.os.CountDownTimer;

class PairingCountDownTimer extends CountDownTimer {
  final GetPairingCodeActivity activity;
  PairingCountDownTimer( GetPairingCodeActivity p0,  long p1,  long p3) {
	super(p1, p3);
    this.activity = p0;
  }
  public @Override void onFinish() {
    this.activity.closeActivity();
  }
  public @Override void onTick(long p0) {
    this.activity.pairingToken.setDurationMillis(p0);
    this.activity.refreshCodeDisplay();
  }
}
