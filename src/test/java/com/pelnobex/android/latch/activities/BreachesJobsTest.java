/*
 * Drives the breach history screens in Robolectric against the server. The setup signs in and
 * builds the settings activity, whose creation loads the breach history into the latch manager,
 * and tests read entries back through entry(). The list, password and account detail activities
 * are opened with intents carrying a breach_id extra, as detail() builds them, and what they start
 * is read from the shadow's next started intent. seenOnServer asks the server's breaches call, so
 * a test can wait for the app's write to land before reading the local entry's checked date.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.breach.model.HistoryEntry;

import java.util.Date;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The breach history the settings load, its rows and detail screens, and marking a breach seen. */
public class BreachesJobsTest extends ServerTestCase {

    /**
     * Session value from the sign-in, kept so seenOnServer can call the server as the same user.
     */
    private String session;

    @Before
    public void openTheSettingsWhichLoadTheHistory() throws Exception {
        Host.newProcess();
        session = Host.signIn(server, "user@example.com", "secret123");
        // Building the settings activity is what starts the history load; waiting for the password
        // breach entry makes sure the history is in the manager before any test runs, since
        // entry() gives null until then.
        Robolectric.buildActivity(SettingConfigActivity.class).setup();
        waitUntil(() -> entry("chk-password-1") != null);
    }

    /**
     * Looks up a loaded history entry by check id through the application's latch manager; the
     * setup's wait relies on it being null while the entry is absent.
     */
    private static HistoryEntry entry(String id) {
        return LatchApplication.getInstance().getLatchManager().findHistoryEntry(id);
    }

    /**
     * Builds an explicit intent naming the screen by class name within the app package, with the
     * id in the breach_id extra that the detail screens read; a click on the list sends the same
     * extra, as the first test checks.
     */
    private static Intent detail(Class<?> screen, String id) {
        return new Intent().setClassName("com.pelnobex.android.latch", screen.getName()).putExtra("breach_id", id);
    }

    /**
     * The breaches response carries the history as a JSON array encoded inside its history string.
     * The entry with the given check_id counts as seen when it has a checked field, and an unknown
     * id fails the test rather than reading as unseen.
     */
    private boolean seenOnServer(String id) throws Exception {
        JSONArray history = new JSONArray(ServerApi.call(server, session, "GET", "breaches", null).getString("history"));
        for (int i = 0; i < history.length(); i++) {
            if (history.getJSONObject(i).getString("check_id").equals(id)) {
                return history.getJSONObject(i).has("checked");
            }
        }
        throw new AssertionError("no breach " + id);
    }

    @Test
    public void theHistoryListsBothBreachesAndAPasswordBreachOpensItsDetailWhichOffersAPasswordChange() {
        BreachesActivity breaches = Robolectric.buildActivity(BreachesActivity.class).setup().get();
        RecyclerView list = breaches.findViewById(R.id.breachesRecyclerView);
        // Rows bind asynchronously; two children means both breaches are shown. Child 1 is the
        // password breach row, whose text is the HTML string formatted with the count 12, compared
        // after the markup is stripped.
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(HtmlCompat.fromHtml(breaches.getString(R.string.settings_security_check_password, "12"), 0).toString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.txtBreachText)).getText().toString());

        list.getChildAt(1).performClick();
        // getNextStartedActivity consumes the intent, so it is read once and reused below to build
        // the detail screen.
        Intent next = shadowOf(breaches).getNextStartedActivity();
        assertEquals(PasswordBreachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("chk-password-1", next.getStringExtra("breach_id"));

        PasswordBreachActivity detail = Robolectric.buildActivity(PasswordBreachActivity.class, next).setup().get();
        assertTrue(((TextView) detail.findViewById(R.id.passwordBreachText)).getText().toString().contains("12"));
        detail.findViewById(R.id.passwordBreachButton).performClick();
        Intent change = shadowOf(detail).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), change.getComponent().getClassName());
        assertTrue(change.getBooleanExtra("change_pass", false));
    }

    @Test
    public void aBreachIsMarkedSeenTheFirstTimeItIsOpenedOnly() throws Exception {
        // The account breach already has a checked date after loading; assertSame after opening it
        // shows the very same Date object stayed, so no new mark was made, not just an equal time.
        Date seenBefore = entry("chk-account-1").getChecked();
        assertNotNull(seenBefore);
        Robolectric.buildActivity(AccountBreachActivity.class, detail(AccountBreachActivity.class, "chk-account-1")).setup();
        assertSame(seenBefore, entry("chk-account-1").getChecked());

        // The password breach starts unseen; opening it must write the mark to the server, which
        // is polled until its copy shows checked.
        assertEquals(null, entry("chk-password-1").getChecked());
        Robolectric.buildActivity(PasswordBreachActivity.class, detail(PasswordBreachActivity.class, "chk-password-1")).setup();
        // The wait condition cannot throw checked exceptions, so a failing server call is rethrown
        // unchecked and fails the wait.
        waitUntil(() -> {
            try {
                return seenOnServer("chk-password-1");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Date seen = entry("chk-password-1").getChecked();
        assertNotNull(seen);
        // Opening it a second time must keep the same Date, showing the mark is made only on the
        // first open.
        Robolectric.buildActivity(PasswordBreachActivity.class, detail(PasswordBreachActivity.class, "chk-password-1")).setup();
        assertSame(seen, entry("chk-password-1").getChecked());
    }

    @Test
    public void anAccountBreachListsTheBreachedSitesAndLinksToTheSource() {
        AccountBreachActivity detail = Robolectric.buildActivity(AccountBreachActivity.class,
                detail(AccountBreachActivity.class, "chk-account-1")).setup().get();
        RecyclerView sites = detail.findViewById(R.id.breachDetailContainer);
        // The sites list fills asynchronously; one child is the single breached site this entry
        // lists.
        waitUntil(() -> sites.getChildCount() == 1);
        assertEquals("ExampleForum", ((TextView) sites.getChildAt(0).findViewById(R.id.breachDetailName)).getText().toString());

        detail.findViewById(R.id.accountBreachLink).performClick();
        Intent link = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The source link opens the URL from the string resource through ACTION_VIEW.
        assertEquals(detail.getString(R.string.settings_security_breach_link_url), link.getDataString());
    }
}
