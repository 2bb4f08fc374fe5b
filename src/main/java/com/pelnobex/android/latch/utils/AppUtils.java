/*
 * Stateless helpers for screen units, time-zone arithmetic, fragment swaps, toasts, clipboard,
 * local notifications and Firebase topic subscriptions. Toasts go through one shared main-thread
 * Handler, so showToast can be called from any thread. Both showNotification overloads end in the
 * String version. That version creates the notification channel before building, so callers need
 * no separate setup step.
 */
package com.pelnobex.android.latch.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.messaging.FirebaseMessaging;

import com.pelnobex.android.latch.R;

import java.util.Date;
import java.util.TimeZone;

public class AppUtils {

    private final static char[] hexDigits = "0123456789ABCDEF".toCharArray();
    /**
     * Bound to the main Looper, so anything posted here runs on the UI thread, where toasts must
     * be shown.
     */
    final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static float dpToPx(float value, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi over the 160 dpi baseline gives the scale. For example, 16 dp at 480 dpi is
        // 16 * 3 = 48 px.
        return value * (metrics.densityDpi / 160f);
    }

    public static int toUtcHour(int localHour) {
        int utcHour;
        TimeZone tz = TimeZone.getDefault();
        // Integer division drops partial-hour offsets: at UTC+5:30 (19800000 ms) the offset counts
        // as 5. At UTC+1, local hour 10 becomes 9.
        utcHour = localHour - tz.getRawOffset() / 3600000;
        if (tz.inDaylightTime(new Date())) {
            // Subtracts one hour whenever the current date is in daylight time, whatever the given
            // hour.
            utcHour = utcHour - 1;
        }
        // Wraps the result into 0..23 with a single correction. For example, local 0 at UTC+2
        // gives -2, which becomes 22.
        if (utcHour >= 24) {
            utcHour -= 24;
        } else if (utcHour < 0) {
            utcHour += 24;
        }

        return utcHour;
    }

    private static long getOffsetMillis(Date date, TimeZone tz) {
        // Adds the zone's DST savings only when the given date falls in daylight time there, so
        // the offset matches that instant.
        long daylightSavingsOffset = tz.inDaylightTime(date) ? tz.getDSTSavings() : 0;
        return tz.getRawOffset() + daylightSavingsOffset;
    }

    public static Date convertTimeZone(Date date, TimeZone fromTimeZone, TimeZone toTimeZone) {
        long fromOffset = getOffsetMillis(date, fromTimeZone);
        long toOffset = getOffsetMillis(date, toTimeZone);

        // Shifts the instant by the offset difference. Converting from UTC to UTC+2 adds 7200000
        // ms.
        return new Date(date.getTime() + (toOffset - fromOffset));
    }

    @TargetApi(26)
    private static void createNotificationChannel2(Context context) {
        // Channels exist only from API 26. On older versions this does nothing, and the builder's
        // channel id goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = context.getString(R.string.notification_channel_name);

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Re-creating a channel with an existing id does not add a second one, so this can run
            // before every notification.
            NotificationChannel channel = new NotificationChannel("com.pelnobex.latch.notifications", name, importance);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(channel);

        }
    }

    public static void replaceFragment(FragmentActivity activity, int containerViewI, Fragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewI, fragment);
        // The fragment is not added to the back stack, so Back does not restore the previous
        // fragment. The commit is applied asynchronously.
        fragmentTransaction.commit();
    }

    public static void showToast(Context context, int messageId) {
        mainHandler.post(new ToastRunnable(context, messageId));
    }

    public static void showNotification(Context context, int title, String contentText, int Txt, PendingIntent intent, int ntfid) {
        final String titleString = context.getResources().getString(title);
        // Resolves the title and ticker resource ids, while contentText is passed through
        // unchanged.
        final String TxtString = context.getResources().getString(Txt);
        showNotification(context, titleString, contentText, TxtString, intent, ntfid);
    }

    public static void copyToClipboard(Context context, String label, CharSequence text, Integer toastMessageId) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        // A null toastMessageId copies the text without showing a toast.
        if (toastMessageId != null)
            showToast(context, toastMessageId);
    }

    public static void unsubscribeFromTopic(String topic) {
        // A failure is only logged, and the caller cannot tell whether the unsubscription took
        // effect.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnFailureListener(new UnsubscribeFailureListener());
    }

    public static void showNotification(Context context, String title, String contentText, String Txt, PendingIntent intent, int ntfid) {

        int priority;
        // The "soundNotifications" value, written by Preferences.importSettings and true by
        // default, chooses default priority; false lowers it. Priority only matters below API 26,
        // since newer versions use the channel's importance.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundNotifications", true)) {
            priority = NotificationCompat.PRIORITY_DEFAULT;
        } else {
            priority = NotificationCompat.PRIORITY_LOW;
        }

        createNotificationChannel2(context);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "com.pelnobex.latch.notifications");

        mBuilder.setSmallIcon(R.drawable.latch_notification);
        // The cast requires the resource to be a BitmapDrawable. Any other drawable type throws
        // ClassCastException.
        mBuilder.setLargeIcon(((BitmapDrawable) context.getResources()
                .getDrawable(R.drawable.latch_notification)).getBitmap());

        mBuilder.setContentTitle(title);
        mBuilder.setContentText(contentText);
        mBuilder.setTicker(Txt);

        // The notification is removed once the user taps it.
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(priority);
        mBuilder.setContentIntent(intent);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Reusing an ntfid replaces the earlier notification with that id instead of adding
        // another.
        mNotificationManager.notify(ntfid, mBuilder.build());
    }

    public static void subscribeToTopic(String topic) {
        // A failure is only logged, and the caller cannot tell whether the subscription took
        // effect.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnFailureListener(new SubscribeFailureListener());
    }
}
