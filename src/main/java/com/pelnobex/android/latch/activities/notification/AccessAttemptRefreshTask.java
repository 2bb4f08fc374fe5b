/*
 * A Runnable posted to the UI thread that reloads an access-attempt screen: it loads the operation
 * first, then fills the view, reads the intent extras and sets up the contact button.
 */
package com.pelnobex.android.latch.activities.notification;

class AccessAttemptRefreshTask implements Runnable {

    // Attributes
    final AccessAtempNotificationActivity activity;

    AccessAttemptRefreshTask(AccessAtempNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadOperation();
        activity.populateAccessAttempt();
        activity.readIntentExtras();
        activity.setupContactButton();
    }
}
