/*
 * Maps numeric notification codes to the activity class that displays each one, and checks whether
 * an authentication screen is in the foreground. getActivityClass covers codes 0 to 10, each with
 * a distinct class, and returns null for any other code, so callers must handle null.
 */
package com.pelnobex.android.latch.activities.notification;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Identifies valid codes and their associated content.
 *
 */
public class NotificationRouter {

    /**
     * Returns the activity class associated to the notification.
     *
     * @param code Code associated to type of notification.
     *
     * @return Activity class to be started, or null for an unknown code.
     */
    public static Class getActivityClass(int code) {
        // For example, code 5 gives OtpAlertNotificationActivity, while 11 or -1 falls to default
        // and yields null.
        switch (code) {
            case 1:
                return DisabledServiceNotificationActivity.class;

            case 6:
                return PairedNotificationActivity.class;

            case 9:
                return UnpairedNotificationActivity.class;

            case 0:
                return AccessAtempNotificationActivity.class;

            case 4:
                return NewSessionNotificationActivity.class;

            case 7:
                return RestoredServiceNotificationActivity.class;

            case 8:
                return ServiceAccessNotificationActivity.class;

            case 2:
                return LatchModifiedNotificationActivity.class;

            case 3:
                return NewServiceNotificationActivity.class;

            case 10:
                return NewBreachNotificationActivity.class;

            case 5:
                return OtpAlertNotificationActivity.class;

            default:
                return null;
        }
    }

    /**
     * Returns true when the top activity of the most recent task has a short class name containing
     * LandingActivity, LoginActivity or RegisterActivity, and false when no task is reported.
     */
    public static boolean isAuthScreenOnTop(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for only one task, since only its top activity is inspected.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        ComponentName activityOnTop = tasks.get(0).topActivity;

        // Matching is by substring of the short name, so any class whose name contains one of
        // these words also counts.
        return activityOnTop.getShortClassName().contains("LandingActivity") || activityOnTop.getShortClassName().contains("LoginActivity") || activityOnTop.getShortClassName().contains("RegisterActivity");
    }
}
