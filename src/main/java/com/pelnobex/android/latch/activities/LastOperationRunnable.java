/*
 * Defers a call to LastOperationActivity.loadOperation with the enabled flag captured at
 * construction, so the call can be posted and run later.
 */
package com.pelnobex.android.latch.activities;

class LastOperationRunnable implements Runnable {
  final LastOperationActivity activity;
  final boolean enabled;
  LastOperationRunnable(LastOperationActivity activity, boolean enabled) {
    this.activity = activity;
    this.enabled = enabled;
  }
  @Override
  public void run() {
    activity.loadOperation(enabled);
  }
}
