/*
 * Reacts to the lock-on-request switch on LastOperationActivity. It logs the new state, then sends
 * the operation's current lock status, its autoclose value and the checked flag to the service
 * proxy. Finally it redraws the activity's sections.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.SectionLockOnRequest;

class LastOperationLockListener implements SectionLockOnRequest.OnLockOnRequestChangeListener {

  final LastOperationActivity activity;

  LastOperationLockListener(LastOperationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLockRequestChanged(View v, boolean checked) {
    // The current mode is read before the proxy call, so the status sent is the one in effect when
    // the switch moved.
    Latch.LockStatus fromStatus = activity.getCurrentMode();
    Latch.LockStatus toStatus = Latch.toLockStatus(checked);

	AnalyticsLogger.Companion.logLockOnRequest(activity, toStatus.toString());

    LatchApplication.getInstance().getLatchManager().setLatchDetails(activity.operation.getId(), fromStatus, activity.operation.getAutoclose(), checked);

    // Repopulating runs last, after the proxy has been told of the change.
    activity.populateSections();
  }
}
