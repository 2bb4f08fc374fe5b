/*
 * Runnable that refreshes the restored-service notification screen by reloading its operation and
 * then redrawing the service state.
 */
package com.pelnobex.android.latch.activities.notification;

/**
 * Task that loads service information.
 */
class RestoredRefreshTask implements Runnable {
    final RestoredServiceNotificationActivity activity;

    RestoredRefreshTask(final RestoredServiceNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reloading comes first, so the state drawn on the next line reflects the current
        // operation.
        activity.loadOperation();
        activity.refreshServiceState();
    }
}
