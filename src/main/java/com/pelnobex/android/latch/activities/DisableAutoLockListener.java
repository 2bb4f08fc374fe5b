package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.ui.StartChangingListener;

/**
 * Listener that disables the autoclose and lock on request sections when a change starts.
 */
class DisableAutoLockListener implements StartChangingListener {

    final LastOperationActivity activity;

    DisableAutoLockListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartChanging(View view) {
        this.activity.autoclose.setEnabled(false);
        this.activity.lockOnRequest.setEnabled(false);
    }
}
