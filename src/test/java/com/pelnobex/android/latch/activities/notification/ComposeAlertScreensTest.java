/*
 * Drives the Compose alert screens a push opens and checks what each shows and where each button
 * leads. Each test runs in a new process, signs in, and waits for the latch list to load, so each
 * screen finds the latch named by its operation_id extra locally. status() reads the latch back
 * from the server to confirm that an unblock reached it. Button labels and expected texts come
 * from the app's string resources, so the checks follow the app's own wording.
 */
package com.pelnobex.android.latch.activities.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.ui.test.AssertionsKt;

import com.pelnobex.android.latch.ComposeTestCase;
import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.LastOperationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Compose alert screens a push opens: each fetches its latch from the server and acts on it. */
public class ComposeAlertScreensTest extends ComposeTestCase {

    /**
     * Session cookie from signIn, which status() uses to query the server as the same user.
     */
    private String session;

    @Before
    public void signIn() throws Exception {
        // Runs before the sign-in and the fetch below, so both happen in a fresh process for each
        // test.
        Host.newProcess();
        session = Host.signIn(server, "user@example.com", "secret123");
        // the latches as the app holds them once fetched (the dashboard fetches them before a push opens a screen)
        LatchApplication.getInstance().getLatchManager().resetFirebase(RuntimeEnvironment.getApplication());
        // lt-shop serves only as the marker that the fetch finished; the tests then open screens
        // for other ids in the same list.
        waitUntil(() -> LatchApplication.getInstance().getLatchManager().getServiceOrNull("lt-shop") != null);
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come as key/value pairs: open(X, "operation_id", "lt-bank") puts one extra, and
        // an odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so the screen has been
        // composed before any text lookup.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Formats a resource string with arguments, e.g. latch_alert_unblock_confirm with "My bank"
     * yields the confirmation text naming that latch.
     */
    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static void assertLatchesTab(Intent intent) {
        // Screens that lead "to the latches" must start the dashboard with select_tab set to
        // "latches"; the intent is explicit, so getComponent() is set.
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("latches", intent.getStringExtra("select_tab"));
    }

    /** The latch's status as the server holds it. */
    private String status(String id) {
        try {
            // Reads operations.<id>.status from the applications response and rethrows checked
            // exceptions unchecked, so the method can run inside waitUntil lambdas.
            return ServerApi.call(server, session, "GET", "applications", null).getJSONObject("operations")
                    .getJSONObject(id).getString("status");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void unblockingAnAccessAttemptAsksFirstThenOpensTheLatchOnTheServer() {
        open(AccessAttemptNotificationActivity.class, "operation_id", "lt-bank");
        waitUntil(() -> shows("My bank"));

        tap(text(R.string.access_notification_unlock_button));
        assertTrue(shows(text(R.string.latch_alert_unblock_confirm, "My bank")));
        // Cancelling the confirmation must close it and leave the server untouched, so the latch
        // is still "off".
        tap(text(R.string.cancel));
        assertFalse(shows(text(R.string.latch_alert_unblock_confirm, "My bank")));
        assertEquals("off", status("lt-bank"));

        tap(text(R.string.access_notification_unlock_button));
        tap(text(R.string.cont));
        // The dashboard intent is checked right away, but the server update lands later, so the
        // status is polled until it reads "on".
        assertLatchesTab(nextStarted());
        waitUntil(() -> "on".equals(status("lt-bank")));
        // Once the latch is open, the unblock button stays visible but disabled.
        AssertionsKt.assertIsNotEnabled(node(text(R.string.access_notification_unlock_button)));
    }

    @Test
    public void anAccessAttemptWithAReasonShowsTheOperationAndTheReasonUntilUnderstood() {
        AccessAttemptNotificationActivity screen = open(AccessAttemptNotificationActivity.class,
                "operation_id", "lt-mailbox", "sub_operation_id", "op-mailbox-send", "reason", "night mode");
        waitUntil(() -> shows("Send mail"));
        assertTrue(shows("Mailbox"));
        assertTrue(shows(text(R.string.latch_alert_reason, "night mode")));
        assertFalse(shows(text(R.string.access_notification_unlock_button)));

        tap(text(R.string.latch_alert_understood));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAccessAttemptOnALatchTheServerNoLongerHasOffersNoUnblockButTheLatches() {
        // lt-gone is not in the fetched list, so the screen cannot resolve a name and shows the
        // unknown-latch text.
        open(AccessAttemptNotificationActivity.class, "operation_id", "lt-gone");
        waitUntil(() -> shows(text(R.string.latch_alert_unknown)));
        // Without a known latch, unblock stays disabled and the only way out is the latches tab.
        AssertionsKt.assertIsNotEnabled(node(text(R.string.access_notification_unlock_button)));

        tap(text(R.string.latch_alert_go_to_latches));
        assertLatchesTab(nextStarted());
    }

    @Test
    public void anAllowedAccessLeadsToTheLatchsAuthorizationControlOrTheLatches() {
        AuthControlUnlockAccessNotificationActivity screen = open(AuthControlUnlockAccessNotificationActivity.class,
                "operation_id", "lt-mailbox");
        waitUntil(() -> shows("Mailbox"));

        tap(text(R.string.latch_alert_go_to_auth_control));
        Intent control = nextStarted();
        assertEquals(LastOperationActivity.class.getName(), control.getComponent().getClassName());
        // The authorization-control screen receives the same operation id the alert was opened
        // with.
        assertEquals("lt-mailbox", control.getStringExtra("operation_id"));

        tap(text(R.string.latch_alert_go_to_latches));
        assertLatchesTab(nextStarted());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRefusedAccessLeadsToTheLatchsAuthorizationControlAndClosesWhenUnderstood() {
        AuthControlLockAccessNotificationActivity screen = open(AuthControlLockAccessNotificationActivity.class,
                "operation_id", "lt-bank");
        waitUntil(() -> shows("My bank"));
        assertTrue(shows(text(R.string.auth_control_lock_text)));

        tap(text(R.string.latch_alert_go_to_auth_control));
        Intent control = nextStarted();
        assertEquals(LastOperationActivity.class.getName(), control.getComponent().getClassName());
        assertEquals("lt-bank", control.getStringExtra("operation_id"));
        // Opening the control keeps this alert open; only Understood closes it.
        assertFalse(screen.isFinishing());

        tap(text(R.string.latch_alert_understood));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAlertOnALatchTheServerNoLongerHasCannotOpenItsControls() {
        open(AuthControlLockAccessNotificationActivity.class, "operation_id", "lt-gone");
        waitUntil(() -> shows(text(R.string.latch_alert_unknown)));

        tap(text(R.string.latch_alert_go_to_auth_control));
        // For an unknown latch the button starts nothing.
        assertNull(nextStarted());
    }
}
