package com.pelnobex.android.latch.activities.notification;

class LatchModifiedRefreshTask implements Runnable {

    // Attributes
    final LatchModifiedNotificationActivity activity;

    LatchModifiedRefreshTask(LatchModifiedNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Some loading
        activity.loadOperation();

        // Populate with operation data
        activity.populateLatchModified();

        // Selectively show contact button
        activity.setupContactButton();
    }
}
