package com.pelnobex.android.latch.activities;

import android.view.View;

import com.pelnobex.android.latch.ui.StartChangingListener;

/**
 * Listener that disables the nmode section when a change starts.
 */
class NmodeDisableListener implements StartChangingListener {

    final LastOperationActivity activity;

    NmodeDisableListener(LastOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartChanging(View view) {
        this.activity.nmode.setEnabled(false);
    }
}
