package com.pelnobex.android.latch.home.domain;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.helpers.ServiceProxy;

/**
 * The app-wide services the Compose view models use (written in Java: the Kotlin code can't see
 * LatchApplication, whose base class Hilt generates during the Java compilation).
 */
public final class AppServices {
    private AppServices() {
    }

    /** The latch manager holding the user's latches, folders and TOTP accounts. */
    public static ServiceProxy latchManager() {
        return LatchApplication.getInstance().getLatchManager();
    }

    /** Whether the device is online (changes need the server). */
    public static boolean isNetworkConnected() {
        return LatchApiClient.isNetworkConnected();
    }

    /** Reports that a screen was shown. */
    public static void trackScreen(Context context, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        AnalyticsLogger.Companion.sendEvent(context, FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /** Reports a user action (event) on a screen. */
    public static void logEvent(Context context, String event, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        AnalyticsLogger.Companion.sendEvent(context, event, bundle);
    }

    /** Reports a latch switched on or off ("on"/"off"). */
    public static void logLatchToggle(Context context, String latchId, String status) {
        AnalyticsLogger.Companion.logLatchToggle(context, latchId, status);
    }
}
