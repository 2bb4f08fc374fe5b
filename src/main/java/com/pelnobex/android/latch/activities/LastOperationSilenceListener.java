/*
 * Handles the silence switch on LastOperationActivity by logging the state and telling the service
 * proxy whether the latch is enabled.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.SectionSilence;

class LastOperationSilenceListener implements SectionSilence.OnSilenceChangeListener {

  final LastOperationActivity activity;

  LastOperationSilenceListener(LastOperationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSilenceChanged(View v, boolean checked) {
    Latch.LockStatus toStatus = Latch.toLockStatus(checked);

	AnalyticsLogger.Companion.logSilence(activity, toStatus.toString());

    // The value sent is the inverse of the operation's stored silenced flag, not the checked
    // argument; checked is only used for the analytics label.
    LatchApplication.getInstance().getLatchManager().setLatchEnabled(activity.operation.getId(), !activity.operation.isSkipPush());
  }
}
