/*
 * Tests the view-based notification screens, each opened with the extras a push or the dashboard
 * would give it, by clicking their buttons by view id. Screens that act on a latch are checked
 * through the server: status() fetches the applications tree over HTTP and searches it
 * recursively, because a sub-operation sits inside its parent's operations. Screens that navigate
 * are checked by the intent they start. Tests whose screens look the latch up locally call
 * fetchLatches() first; the others let the screen load its own data.
 */
package com.pelnobex.android.latch.activities.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.activities.DashboardActivity;
import com.pelnobex.android.latch.activities.ForgotPasswordActivity;
import com.pelnobex.android.latch.activities.GroupPageActivity;
import com.pelnobex.android.latch.activities.LastOperationActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The notification screens' actions, each screen started as the push (or the dashboard) starts it. */
public class NotificationScreensTest extends ServerTestCase {

    /**
     * Session cookie from signIn, sent by status() so the server answers for the signed-in user.
     */
    private String session;

    @Before
    public void signIn() throws Exception {
        // A new process before each sign-in, so nothing from an earlier test carries over.
        Host.newProcess();
        session = Host.signIn(server, "user@example.com", "secret123");
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are key/value string pairs, so an odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The latches as the app holds them once fetched (the dashboard fetches them before any screen opens). */
    private static void fetchLatches() {
        LatchApplication.getInstance().getLatchManager().resetFirebase(RuntimeEnvironment.getApplication());
        waitUntil(() -> LatchApplication.getInstance().getLatchManager().getServiceOrNull("lt-shop") != null);
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unlockingFromAnAccessAttemptOpensTheLatchOnTheServer() {
        // The subtitle fills in once the screen has loaded the latch, so the test waits for it
        // before clicking.
        AccessAtempNotificationActivity screen = open(AccessAtempNotificationActivity.class, "operation_id", "lt-bank");
        waitUntil(() -> "My bank".equals(text(screen, R.id.notificationSubtitle)));
        // Button two unlocks; the screen finishes at once while the server change comes later,
        // hence the polling below.
        screen.findViewById(R.id.notificationButtonTwo).performClick();
        assertTrue(screen.isFinishing());
        waitUntil(() -> "on".equals(status("lt-bank")));
    }

    @Test
    public void unlockingUnderLockedParentsNamesThemAndOpensThemToo() {
        // op-bank-cards sits under the locked "My bank", so unlocking it first asks to open its
        // locked parents as well.
        AccessAtempNotificationActivity screen = open(AccessAtempNotificationActivity.class, "operation_id", "op-bank-cards");
        // The subtitle text is not checked here, only that loading has finished.
        waitUntil(() -> !text(screen, R.id.notificationSubtitle).isEmpty());
        screen.findViewById(R.id.notificationButtonTwo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog lists each locked parent on a line starting with "- "; here there is one.
        assertEquals("- My bank", ((TextView) dialog.findViewById(R.id.dialog_itemslocked)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work the positive button posted, so the screen has finished before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        waitUntil(() -> "on".equals(status("lt-bank")));
    }

    @Test
    public void blockingFromAServiceAccessLocksTheLatchOnTheServer() {
        ServiceAccessNotificationActivity screen = open(ServiceAccessNotificationActivity.class, "operation_id", "lt-mailbox");
        waitUntil(() -> "Mailbox".equals(text(screen, R.id.notificationSubtitle)));
        // On a service-access alert button two blocks, so the server status turns "off".
        screen.findViewById(R.id.notificationButtonTwo).performClick();
        assertTrue(screen.isFinishing());
        waitUntil(() -> "off".equals(status("lt-mailbox")));
    }

    @Test
    public void theContactButtonOffersTheServicesMailAndPhone() {
        ServiceAccessNotificationActivity screen = open(ServiceAccessNotificationActivity.class, "operation_id", "lt-mailbox");
        waitUntil(() -> "Mailbox".equals(text(screen, R.id.notificationSubtitle)));
        // Button one opens a bottom sheet with the service's contact options; idling the main
        // looper lets it show.
        screen.findViewById(R.id.notificationButtonOne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.notificationBottomSheetEmail).performClick();
        // The email option starts a chooser whose EXTRA_INTENT holds the SENDTO mailto intent; the
        // phone option starts ACTION_DIAL directly.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the main thread has run
        sheet.findViewById(R.id.notificationBottomSheetPhone).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the main thread has run
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0100", dial.getDataString());
    }

    @Test
    public void anOtpAlertFetchesANewTokenAndCopiesIt() {
        // Built by hand because open() only puts string extras, and "otp" is a boolean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpAlertNotificationActivity.class)
                .putExtra("operation_id", "lt-bank").putExtra("otp", true);
        OtpAlertNotificationActivity screen = Robolectric.buildActivity(OtpAlertNotificationActivity.class, intent).setup().get();
        // Waits for the fetched six-character token to appear.
        waitUntil(() -> text(screen, R.id.notificationToken).length() == 6);
        assertEquals("Code for My bank", text(screen, R.id.notificationTextTwo));
        screen.findViewById(R.id.notificationCopyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the token shown on screen.
        assertEquals(text(screen, R.id.notificationToken), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aNewSessionShowsTheDeviceFromTheServer() {
        // A new-session screen takes its id under "id", not "operation_id".
        NewSessionNotificationActivity screen = open(NewSessionNotificationActivity.class, "id", "sess-tablet");
        waitUntil(() -> text(screen, R.id.notificationTextTwo).contains("ExampleCo Tab 10"));
        // The device line starts with the OS version and contains the device model.
        assertTrue(text(screen, R.id.notificationTextTwo).startsWith("Android 13"));
    }

    @Test
    public void aPairedServiceOpensItsLatchThroughTheDashboard() {
        fetchLatches();
        // lt-mailbox has sub-operations, so the dashboard is asked to navigate to a group page;
        // lt-shop does not, so it is asked for the last-operation screen.
        PairedNotificationActivity withOperations = open(PairedNotificationActivity.class, "operation_id", "lt-mailbox");
        withOperations.findViewById(R.id.notificationButtonTwo).performClick();
        Intent dashboard = nextStarted();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(dashboard.getBooleanExtra("need_navigate_group", false));
        // Building the dashboard with that intent makes it start the follow-up screen carrying the
        // same operation id.
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        Intent group = nextStarted();
        assertEquals(GroupPageActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("lt-mailbox", group.getStringExtra("operation_id"));

        PairedNotificationActivity single = open(PairedNotificationActivity.class, "operation_id", "lt-shop");
        single.findViewById(R.id.notificationButtonTwo).performClick();
        dashboard = nextStarted();
        assertTrue(dashboard.getBooleanExtra("need_navigate_last", false));
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        Intent last = nextStarted();
        assertEquals(LastOperationActivity.class.getName(), last.getComponent().getClassName());
        assertEquals("lt-shop", last.getStringExtra("operation_id"));
    }

    @Test
    public void updateListOnADisabledRestoredOrUnpairedServiceReturnsToANewDashboard() {
        fetchLatches();
        // All three screens are opened before any click; the unpaired screen also needs the
        // service "name" extra.
        Activity[] screens = {
            open(DisabledServiceNotificationActivity.class, "operation_id", "lt-shop"),
            open(RestoredServiceNotificationActivity.class, "operation_id", "lt-shop"),
            open(UnpairedNotificationActivity.class, "operation_id", "lt-shop", "name", "Shop"),
        };
        for (Activity screen : screens) {
            screen.findViewById(R.id.notificationButtonTwo).performClick();
            Intent dashboard = nextStarted();
            assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
            // The dashboard is started as a new task root: the FLAG_ACTIVITY_CLEAR_TASK bit must
            // be set.
            assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theUnderstoodButtonsOnlyCloseTheScreen() {
        fetchLatches();
        Activity[] screens = {
            open(LatchModifiedNotificationActivity.class, "operation_id", "lt-mailbox"),
            open(NewServiceNotificationActivity.class, "operation_id", "totp-codehost"),
            open(NewBreachNotificationActivity.class, "id", "ACCOUNT", "data", ""),
        };
        for (Activity screen : screens) {
            screen.findViewById(R.id.notificationButtonTwo).performClick();
            assertTrue(screen.isFinishing());
            // null means the click started no activity.
            assertNull(nextStarted());
        }
    }

    @Test
    public void aPasswordBreachLeadsToChangingThePassword() {
        NewBreachNotificationActivity screen = open(NewBreachNotificationActivity.class, "id", "PASSWORD", "data", "shop.example");
        // The breached site from the data extra appears in the message.
        assertTrue(text(screen, R.id.notificationTextOne).contains("shop.example"));
        screen.findViewById(R.id.notificationButtonOne).performClick();
        Intent change = nextStarted();
        assertEquals(ForgotPasswordActivity.class.getName(), change.getComponent().getClassName());
        ForgotPasswordActivity form = Robolectric.buildActivity(ForgotPasswordActivity.class, change).setup().get();
        // The password form opens in change mode, as its title shows.
        assertEquals(form.getString(R.string.settings_config_change_password), text(form, R.id.recoverTitleConfirm));
    }

    /** The latch's status as the server holds it. */
    private String status(String id) {
        try {
            // Raw HTTP with the session cookie rather than the app's client, so the status comes
            // from the server itself.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/applications").openConnection();
            c.setRequestProperty("Cookie", "PATH2_SESSION=" + session);
            try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole body; the latches sit under its
                // "data" object.
                return find(new JSONObject(s.useDelimiter("\\A").next()).getJSONObject("data"), id);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search of nested operations, returning the first matching status or null when
     * the id is absent. For op-bank-cards the top-level operations hold only its parent, so the
     * search recurses into lt-bank's operations and finds it there.
     */
    private static String find(JSONObject node, String id) throws Exception {
        JSONObject operations = node.optJSONObject("operations");
        if (operations == null) {
            return null;
        }
        if (operations.has(id)) {
            return operations.getJSONObject(id).getString("status");
        }
        for (java.util.Iterator<String> it = operations.keys(); it.hasNext(); ) {
            String found = find(operations.getJSONObject(it.next()), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
