package com.pelnobex.android.latch.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.ServerTestCase;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The daily alarm the app sets when it starts, fired as the system fires it. */
public class HeartBeatReceiverTest extends ServerTestCase {

    @Test
    public void theDailyAlarmSendsAHeartBeatForTheSession() throws Exception {
        String session = Host.signIn(server, "user@example.com", "secret123");
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.get(0).interval);

        scheduled.get(0).operation.send();
        // each look at the count is a beat of its own: the app's one is the beat beyond them
        int[] looks = {0};
        waitUntil(() -> beats(session) - ++looks[0] == 1);
    }

    /** The user's heart beats so far, this request's included. */
    private int beats(String session) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/heartBeat").openConnection();
            c.setRequestProperty("Cookie", "PATH2_SESSION=" + session);
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                return new JSONObject(s.useDelimiter("\\A").next()).getJSONObject("data").getInt("beats");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
