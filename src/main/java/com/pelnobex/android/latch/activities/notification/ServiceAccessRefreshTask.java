/*
 * Runnable that refreshes the service access notification screen: it reloads the operation, then
 * redraws the access details and the contact button.
 */
package com.pelnobex.android.latch.activities.notification;

/**
 * Task that loads latest service information.
 */
class ServiceAccessRefreshTask implements Runnable {
    final ServiceAccessNotificationActivity activity;

    ServiceAccessRefreshTask(final ServiceAccessNotificationActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Loading must come first, because the two following calls draw from whatever this call
        // loads.
        activity.loadOperation();
        activity.refreshServiceAccess();
        activity.setupContactButton();
    }
}
