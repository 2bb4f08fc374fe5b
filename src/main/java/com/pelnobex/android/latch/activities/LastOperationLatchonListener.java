/*
 * Turns a Latchon toggle into a latch status change for the operation shown on
 * LastOperationActivity, then redraws the activity's sections.
 */
package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.ui.Latchon;

class LastOperationLatchonListener implements Latchon.ToggleListener {

  final LastOperationActivity activity;

  LastOperationLatchonListener(LastOperationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLatchStateChanged(View v, Latch.EffectiveStatus newState) {
    // Only OPEN counts as unlocked; every other effective status goes through toLockStatus(false).
    boolean unlocked = newState == Latch.EffectiveStatus.OPEN;
    LatchApplication.getInstance().getLatchManager().setLatchStatus(activity.operation.getId(), Latch.toLockStatus(unlocked));

    activity.populateSections();
  }
}
