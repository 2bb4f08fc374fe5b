package com.pelnobex.android.latch.activities.notification;

/**
 * Task that loads and shows the latest OTP values.
 */
class OtpAlertRefreshTask implements Runnable {
    final OtpAlertNotificationActivity activity;

    OtpAlertRefreshTask(final OtpAlertNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadOperation();
        activity.showOtp("", "", true);
    }
}
