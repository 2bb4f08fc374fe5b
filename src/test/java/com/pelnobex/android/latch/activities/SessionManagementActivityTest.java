/*
 * Tests the sessions screen against the server. Each test starts a new process through Host, signs
 * in, and then opens the activity with open, which waits until the adapter and the laid-out list
 * both hold the expected number of rows. The rows are read through their device text. A row's
 * sign-out button opens an AlertDialog, and each test clicks one of its buttons. The result is
 * then checked on the server with the same session token, so open must run before devices, signOut
 * or any check that reads the list field.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account's sessions from the server, and closing one of them after a confirmation. */
public class SessionManagementActivityTest extends ServerTestCase {

    /**
     * Token from sign-in; sessionsOnServer sends it, and the last test expects the server to
     * reject it once the current session is closed.
     */
    private String session;
    private SessionManagementActivity activity;
    private RecyclerView list;

    @Before
    public void signIn() throws Exception {
        Host.newProcess();
        session = Host.signIn(server, "user@example.com", "secret123");
    }

    private void open(int rows) {
        activity = Robolectric.buildActivity(SessionManagementActivity.class).setup().get();
        list = activity.findViewById(R.id.sessionsRecyclerView);
        // Both counts are checked because the adapter can hold items before the RecyclerView has
        // laid out its children, and devices and signOut index the laid-out children.
        waitUntil(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
    }

    private List<String> devices() {
        List<String> devices = new ArrayList<>();
        // Only laid-out children are read, so this relies on every row fitting on the screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            devices.add(((TextView) list.getChildAt(i).findViewById(R.id.sessionDevice)).getText().toString());
        }
        return devices;
    }

    private AlertDialog signOut(int row) {
        list.getChildAt(row).findViewById(R.id.buttonSignOut).performClick();
        // Casts the most recent dialog, so it relies on the click having shown one; otherwise it
        // returns an older dialog or null.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private JSONObject sessionsOnServer() throws Exception {
        // Session ids such as "sess-tablet" are the keys of this object.
        return ServerApi.call(server, session, "GET", "sessions", null).getJSONObject("sessions");
    }

    @Test
    public void theCurrentSessionComesFirstThenTheOthersNewestFirst() throws Exception {
        // This adds a fourth session to the three that the other tests see.
        ServerApi.signInElsewhere(server, "user@example.com", "secret123", "Second phone");
        open(4);
        assertEquals(Arrays.asList("Unknown device Unknown", "Second phone Unknown", "ExampleCo Tab 10 Android",
                "Desktop browser Web"), devices());
        // The first row's date field shows the "current" label instead of a date.
        assertEquals(activity.getString(R.string.settings_config_current),
                ((TextView) list.getChildAt(0).findViewById(R.id.sessionDate)).getText().toString());
    }

    @Test
    public void anotherSessionIsClosedOnlyWhenTheUserConfirms() throws Exception {
        open(3);
        AlertDialog cancelled = signOut(1);
        // Cancelling first and then finding the tablet still on the server shows that the negative
        // button sends nothing.
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(sessionsOnServer().has("sess-tablet"));

        // Row 1 is the tablet, as the message built with "ExampleCo Tab 10" confirms.
        AlertDialog confirm = signOut(1);
        assertEquals(activity.getString(R.string.session_remove_confirmation_one, "ExampleCo Tab 10"),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The row leaves the list only after the server call returns, so the test waits for it.
        waitUntil(() -> list.getChildCount() == 2);
        assertFalse(sessionsOnServer().has("sess-tablet"));
        assertEquals(Arrays.asList("Unknown device Unknown", "Desktop browser Web"), devices());
    }

    @Test
    public void closingTheCurrentSessionSignsOutToLanding() throws Exception {
        open(3);
        AlertDialog dialog = signOut(0);
        assertEquals(activity.getString(R.string.close_session),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The account is removed later, so the test waits for no accounts of the app's type to
        // remain.
        waitUntil(() -> AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType("com.pelnobex.android.latch").length == 0);
        // Landing is started from the application, so its intent is read from the application's
        // shadow rather than the activity's.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // ServerApi.call is expected to throw IllegalStateException whose message carries the
        // server's "code" field; reaching the AssertionError means the call still succeeded.
        try {
            ServerApi.call(server, session, "GET", "sessions", null);
            throw new AssertionError("the session still works on the server");
        } catch (IllegalStateException ended) {
            assertTrue(ended.getMessage().contains("\"code\""));
        }
    }
}
