/*
 * Process-wide entry point that publishes itself as a static singleton and builds the shared
 * LatchApiClient and ServiceProxy. It then schedules an hourly timer that calls
 * notifyChanged(true) on the ServiceProxy and a daily wakeup broadcast to HeartBeatReceiver,
 * imports settings and starts counting started activities. Other code reaches the shared objects
 * through getInstance, so they exist only after onCreate has run.
 */
package com.pelnobex.android.latch;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.utils.Preferences;
import com.pelnobex.android.latch.receivers.HeartBeatReceiver;
import com.pelnobex.android.latch.helpers.ServiceProxy;
import com.pelnobex.android.latch.session.SessionManager;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

@HiltAndroidApp(Application.class)
public class LatchApplication extends Hilt_LatchApplication
        implements Application.ActivityLifecycleCallbacks {
    private static LatchApplication instance;
    private LatchApiClient accountManager;
    private ServiceProxy latchManager;
    private AlarmManager alarmManager;
    private Timer refreshTimer;
    /**
     * Holds started activities minus stopped ones, and isAppVisible treats any positive value as
     * visible. Example: A starts (1), B starts (2), A stops (1), so the app still counts as
     * visible.
     */
    private static int activeCount = 0;

    private Context appContext;

    public static LatchApplication getInstance() {
        return instance;
    }

    public static boolean isAppVisible() {
        return activeCount > 0;
    }

    public LatchApiClient getAccountManager() {
        return accountManager;
    }

    public Context getAppContext() {
        return appContext;
    }

    public ServiceProxy getLatchManager() {
        return latchManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so getInstance works for any code reached from the rest of
        // onCreate.
        instance = this;
        latchManager = new ServiceProxy();
        accountManager = new LatchApiClient(getApplicationContext());
        appContext = getApplicationContext();

        // Hourly refresh, starting at the next full hour
        refreshTimer = new Timer();
        Calendar calendar = Calendar.getInstance();
        // Rounds up to the next full hour: at 14:37:12 this yields 15:00:00, with milliseconds
        // left as they were. The task then repeats every 3,600,000 ms.
        calendar.add(Calendar.HOUR, 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        refreshTimer.scheduleAtFixedRate(new RefreshTask(), calendar.getTime(), 60 * 60 * 1000);

        // Daily heartbeat broadcast
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(this, HeartBeatReceiver.class);
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so each
        // onCreate replaces the earlier alarm instead of adding another.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The first delivery is about a day after startup. Inexact timing lets the system batch it
        // with other alarms, and RTC_WAKEUP wakes the device for it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + (AlarmManager.INTERVAL_DAY * 1),
                AlarmManager.INTERVAL_DAY, alarmIntent);

        Preferences.importSettings(SessionManager.getPrefs());
        // This registration is what makes the started and stopped callbacks below update
        // activeCount.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private class RefreshTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own background thread, not the main thread.
            if (latchManager != null) {
                latchManager.notifyChanged(true);
            }
        }
    }
}
