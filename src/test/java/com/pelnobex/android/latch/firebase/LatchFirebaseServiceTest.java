/*
 * Hands push messages to LatchFirebaseService.onMessageReceived as RemoteMessage data bundles and
 * checks the outcome. With the dashboard in front a push starts its notification screen directly;
 * in the background, or with a sign-in screen on top, it posts a notification whose tap goes
 * through LandingActivity and the dashboard to that screen. SCREENS drives both paths. Further
 * tests cover pushes that wait for the fetched latches, a sync push, marketing messages filtered
 * by topic and language, and a renewed push token that must reach the server.
 */
package com.pelnobex.android.latch.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.LandingActivity;
import com.pelnobex.android.latch.activities.LoginActivity;
import com.pelnobex.android.latch.activities.notification.AccessAtempNotificationActivity;
import com.pelnobex.android.latch.activities.notification.DisabledServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.LatchModifiedNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NewBreachNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NewServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NewSessionNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NotificationRouter;
import com.pelnobex.android.latch.activities.notification.OtpAlertNotificationActivity;
import com.pelnobex.android.latch.activities.notification.PairedNotificationActivity;
import com.pelnobex.android.latch.activities.notification.RestoredServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.ServiceAccessNotificationActivity;
import com.pelnobex.android.latch.activities.notification.UnpairedNotificationActivity;
import com.pelnobex.android.latch.helpers.ServiceProxy;
import com.pelnobex.android.latch.model.Latch;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages handed to the app's messaging service, as FCM hands them, against the stand-in server. */
public class LatchFirebaseServiceTest extends ServerTestCase {

    /** Push code, id, the screen it opens, the extra that carries the id, the notification id when in background. */
    private static final Object[][] SCREENS = {
        {101, "lt-bank", OtpAlertNotificationActivity.class, "operation_id", 5},
        {103, "lt-bank", AccessAtempNotificationActivity.class, "operation_id", 0},
        {104, "lt-mailbox", LatchModifiedNotificationActivity.class, "operation_id", 2},
        {107, "lt-mailbox", ServiceAccessNotificationActivity.class, "operation_id", 8},
        {108, "lt-shop", DisabledServiceNotificationActivity.class, "operation_id", 1},
        {109, "lt-shop", RestoredServiceNotificationActivity.class, "operation_id", 7},
        {110, "sess-tablet", NewSessionNotificationActivity.class, "id", 4},
        {112, "PASSWORD", NewBreachNotificationActivity.class, "id", 10},
    };

    /**
     * Session cookie for call(); set only by tests that query the server.
     */
    private String session;

    @Before
    public void newProcess() throws Exception {
        // Each test starts in a new process, so the signed-in state and the top activity are set
        // up by the test itself.
        Host.newProcess();
    }

    private static void push(String... pairs) {
        // Every value goes in as a string, the way the data bundle arrives.
        Bundle data = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            data.putString(pairs[i], pairs[i + 1]);
        }
        // A new service instance for each message.
        Robolectric.buildService(LatchFirebaseService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private static void push(int code, String id) {
        // The code travels as JSON in "type"; "data" is always "shop.example", which only the
        // breach screen passes on.
        push("type", "{\"code\":" + code + "}", "id", id, "data", "shop.example");
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private Activity showDashboard() throws Exception {
        session = Host.signIn(server, "user@example.com", "secret123");
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Records the dashboard as the top activity, which sends pushes down the in-front path.
        Host.onTop(dashboard);
        return dashboard;
    }

    @Test
    public void withTheAppInFrontEachPushOpensItsNotificationScreen() throws Exception {
        showDashboard();
        for (Object[] s : SCREENS) {
            push((Integer) s[0], (String) s[1]);
            Intent next = nextStarted();
            assertEquals("code " + s[0], ((Class<?>) s[2]).getName(), next.getComponent().getClassName());
            // Column 3 names the extra that carries the id, e.g. "id" for sessions and breaches.
            assertEquals(s[1], next.getStringExtra((String) s[3]));
        }
        // In front, pushes start screens and post no notifications.
        assertEquals(0, notifications().size());
    }

    @Test
    public void inTheBackgroundAPushPostsANotificationThatOpensItsScreenThroughLandingAndDashboard() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        Intent landing = null;
        for (Object[] s : SCREENS) {
            push((Integer) s[0], (String) s[1]);
            // The notification id is the id's hashCode, so the second lt-bank push replaces the
            // first; each is checked right after it is posted.
            Notification posted = notifications().getNotification(s[1].hashCode());
            landing = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
            // Column 4 is the number the landing intent carries, and NotificationRouter maps it
            // back to the screen class.
            assertEquals("code " + s[0], s[4], landing.getIntExtra("notificaiton_id", -1));
            assertEquals(s[2], NotificationRouter.getActivityClass((Integer) s[4]));
        }
        // In the background, no push starts a screen by itself.
        assertNull(nextStarted());

        // the user taps the last one (a password breach)
        Robolectric.buildActivity(LandingActivity.class, landing).setup();
        Intent dashboard = nextStarted();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        Intent screen = nextStarted();
        assertEquals(NewBreachNotificationActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("PASSWORD", screen.getStringExtra("id"));
        // The breach data survives both hops to the screen.
        assertEquals("shop.example", screen.getStringExtra("data"));
    }

    @Test
    public void withASignInScreenOnTopAPushPostsANotificationInstead() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        // A login screen on top counts as not in front, so the push posts a notification.
        Host.onTop(Robolectric.buildActivity(LoginActivity.class).setup().get());
        push(103, "lt-bank");
        assertNull(nextStarted());
        Intent landing = shadowOf(notifications().getNotification("lt-bank".hashCode()).contentIntent).getSavedIntent();
        assertEquals(0, landing.getIntExtra("notificaiton_id", -1));
        assertEquals("lt-bank", landing.getStringExtra("operation_id"));
    }

    @Test
    public void pushesOnPairingUnpairingAndNewAccountsOpenTheirScreenOnceTheLatchesAreFetched() throws Exception {
        showDashboard();
        ServiceProxy latches = LatchApplication.getInstance().getLatchManager();
        waitUntil(() -> latches.getServiceOrNull("lt-shop") != null);
        // Takes whatever the dashboard started so far, so each pushAndWait below sees only the
        // intent its own push starts.
        nextStarted();

        Intent paired = pushAndWait(105, "lt-mailbox");
        assertEquals(PairedNotificationActivity.class.getName(), paired.getComponent().getClassName());
        assertEquals("lt-mailbox", paired.getStringExtra("operation_id"));

        // Pairing with the already disabled lt-shop leads to the disabled-service screen flagged
        // paired_disabled.
        Intent pairedDisabled = pushAndWait(105, "lt-shop");
        assertEquals(DisabledServiceNotificationActivity.class.getName(), pairedDisabled.getComponent().getClassName());
        assertTrue(pairedDisabled.getBooleanExtra("paired_disabled", false));

        Intent unpaired = pushAndWait(106, "lt-shop");
        assertEquals(UnpairedNotificationActivity.class.getName(), unpaired.getComponent().getClassName());
        // The unpaired screen gets the service name from the fetched latches.
        assertEquals("Shop", unpaired.getStringExtra("name"));

        // Creates a TOTP account on the server first, so the push 111 below names an account that
        // exists.
        String totpId = new JSONObject(call("POST", "/control/1.8/totp", "name=Forum&accountName=user%40example.com"
                + "&secret=JBFHX9CSUMMI2IFV&algorithm=SHA1&digits=6&period=30")).getJSONObject("data").getString("totpId");
        Intent newService = pushAndWait(111, totpId);
        assertEquals(NewServiceNotificationActivity.class.getName(), newService.getComponent().getClassName());
        assertEquals(totpId, newService.getStringExtra("operation_id"));
    }

    private Intent pushAndWait(int code, String id) {
        push(code, id);
        // A one-element array lets the lambda store the intent it polls for.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void aSyncPushReloadsTheLatchesFromTheServer() throws Exception {
        session = Host.signIn(server, "user@example.com", "secret123");
        // Turns lt-mailbox off on the server; the sync push carries no id, only the code.
        call("POST", "/control/1.8/update", "status%5Blt-mailbox%5D=off");
        push("type", "{\"code\":102}");
        ServiceProxy latches = LatchApplication.getInstance().getLatchManager();
        waitUntil(() -> latches.getServiceOrNull("lt-mailbox") != null);
        // After the reload the local latch reflects the server's off status.
        assertFalse(((Latch) latches.getServiceOrNull("lt-mailbox")).isAccessOpen());
    }

    @Test
    public void marketingMessagesShowOnlyFromTheTopicsForTheSessionStateInTheUsersLanguage() throws Exception {
        // Anonymous topics show only while signed out, logged-in topics only while signed in, and
        // unknown topics never.
        assertNotNull(shown("/topics/prod-anonymous"));
        assertNull(shown("/topics/prod-logged"));
        Host.signIn(server, "user@example.com", "secret123");
        assertNotNull(shown("/topics/prod-logged"));
        assertNull(shown("/topics/prod-anonymous"));
        assertNull(shown("/topics/other"));

        Notification news = shown("/topics/prod-news");
        assertEquals("News", news.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read more", news.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(news.contentIntent).getSavedIntent();
        // The message's action link opens as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://news.example/today", open.getDataString());

        Locale locale = Locale.getDefault();
        // Switched to Spanish to pick the -es fields; restored in finally so later tests keep the
        // default locale.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            Notification spanish = shown("/topics/prod-news");
            assertEquals("Noticias", spanish.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Lee más", spanish.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The notification a marketing message from this topic posts, or null. */
    private static Notification shown(String topic) {
        // Compares notifications before and after the push, returning the first new one or null if
        // none was posted.
        List<Notification> before = notifications().getAllNotifications();
        push("from", topic, "message-en", "Read more", "title-en", "News", "message-es", "Lee más",
                "title-es", "Noticias", "action", "https://news.example/today");
        List<Notification> after = new ArrayList<>(notifications().getAllNotifications());
        after.removeAll(before);
        return after.isEmpty() ? null : after.get(0);
    }

    @Test
    public void aNewPushTokenIsKeptAndSentWithTheNextRequests() throws Exception {
        session = Host.signIn(server, "user@example.com", "secret123");
        Robolectric.buildService(LatchFirebaseService.class).create().get().onNewToken("push-token-2");
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Fires the first scheduled alarm by hand; the test then polls until the sessions list
        // holds the new token.
        shadowOf(alarms).getScheduledAlarms().get(0).operation.send();
        waitUntil(() -> call("GET", "/control/1.8/sessions", null).contains("\"pushToken\":\"push-token-2\""));
    }

    /** A request to the server as this test's session. */
    private String call(String method, String path, String form) {
        try {
            // Raw HTTP with the session cookie, for both setup requests and checks against the
            // server.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Cookie", "PATH2_SESSION=" + session);
            // Only when a form is given does the request get a body, written as URL-encoded UTF-8
            // text.
            if (form != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
