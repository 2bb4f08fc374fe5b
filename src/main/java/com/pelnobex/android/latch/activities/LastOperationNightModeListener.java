/*
 * Disables LastOperationActivity's nmode view as soon as a change starts; nothing here enables it
 * again.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.ui.StartChangingListener;

class LastOperationNightModeListener implements StartChangingListener {

  final LastOperationActivity activity;

  LastOperationNightModeListener(LastOperationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStartChanging(View v) {
    activity.nmode.setEnabled(false);
  }
}
