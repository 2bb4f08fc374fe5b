/*
 * Tests the dashboard's TOTP tab and the screens it opens, using TotpTestCase's helpers to call
 * the server, click, read row texts and let time pass. Each test first adds accounts or group
 * members on the server with api, and some fix the clock at a known time. totpTab then opens the
 * tab and waits until the group "Development" is listed, so the list has loaded before anything is
 * read. Accounts made with RFC_SECRET and a fixed clock give known codes, so the countdown and the
 * code change can be checked. Started intents are read from the dashboard's shadow, and some are
 * built into the next activity.
 */
package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.TotpTestCase;
import com.pelnobex.android.latch.model.Service2;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's TOTP tab and the screens it opens, for the seed user (group Development with CodeHost). */
public class TotpTabJobsTest extends TotpTestCase {

    /**
     * Set by totpTab; text and started read it, so totpTab must run first in each test.
     */
    private DashboardActivity dashboard;

    private RecyclerView totpTab() {
        dashboard = dashboard();
        click(dashboard.findViewById(R.id.tabbarTOTPButton));
        // The seed group "Development" is always listed, so its text marks the list as loaded.
        waitUntil(() -> dashboard.findViewById(R.id.totpList) != null
                && texts(dashboard.findViewById(R.id.totpList)).contains("Development"));
        return dashboard.findViewById(R.id.totpList);
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    private Intent started() {
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Reads the account's "order" field from the server, wrapping exceptions so waitUntil lambdas
     * can call it.
     */
    private int serverOrder(String id) {
        try {
            return serverTotps().getJSONObject(id).getInt("order");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theTabShowsTheAccountsWithTheirCodeAndANewCodeWhenTheCountdownEnds() throws Exception {
        // digits=8 makes the shown code eight digits long, matching the RFC values.
        api("POST", "totp", "name=Example&accountName=me@example.com&digits=8&secret=" + RFC_SECRET);
        SystemClock.setCurrentTimeMillis(1111111100_000L); // RFC 6238: 07081804 until 1111111110 s, then 14050471
        RecyclerView list = totpTab();

        assertEquals("07081804", text(R.id.totpActiveCode));
        assertEquals("me@example.com", text(R.id.totpActiveName));
        assertTrue(texts(list).containsAll(Arrays.asList("Example", "me@example.com", "Development")));
        // Milliseconds until the code changes at 1111111110 s; the count shown must be within one
        // second of this.
        long left = 1111111110_000L - SystemClock.uptimeMillis();
        assertEquals(left / 1000.0, Integer.parseInt(text(R.id.totpActiveCount)), 1.0);
        // Stopping 300 ms short of the change shows a count of 0 with the old code. 400 ms more
        // passes the change by 100 ms and shows the new code. 100 ms later the count starts again
        // near 29 of the 30-second step.
        advance(left - 300);
        assertEquals("0", text(R.id.totpActiveCount));
        assertEquals("07081804", text(R.id.totpActiveCode));
        advance(400);
        assertEquals("14050471", text(R.id.totpActiveCode));
        advance(100);
        assertEquals(29.0, Integer.parseInt(text(R.id.totpActiveCount)), 1.0);
    }

    @Test
    public void tappingAnotherAccountShowsItsCodeAndTheServerRecordsTheShowing() throws Exception {
        api("POST", "totp", "name=First&accountName=first@example.com&digits=8&secret=" + RFC_SECRET);
        // No digits are given, so this account shows six digits: 07081804 mod 10^6 gives 081804,
        // as checked below.
        String second = api("POST", "totp", "name=Second&accountName=second@example.com&secret=" + RFC_SECRET)
                .getString("totpId");
        SystemClock.setCurrentTimeMillis(1111111100_000L);
        RecyclerView list = totpTab();
        assertEquals("first@example.com", text(R.id.totpActiveName));

        click(row(list, "Second"));
        assertEquals("second@example.com", text(R.id.totpActiveName));
        assertEquals("081804", text(R.id.totpActiveCode));
        // The server records the showing later, so the test waits for TOTP_SHOW in the account's
        // history.
        waitUntil(() -> {
            try {
                return api("GET", "history/" + second, null).getJSONArray("history").toString().contains("TOTP_SHOW");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void copyPutsTheShownCodeOnTheClipboard() throws Exception {
        api("POST", "totp", "name=Example&digits=8&secret=" + RFC_SECRET);
        SystemClock.setCurrentTimeMillis(1111111100_000L);
        totpTab();

        click(dashboard.findViewById(R.id.totpActiveCopy));
        ClipboardManager clipboard = (ClipboardManager) dashboard.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the full eight-digit code that is on screen.
        assertEquals("07081804", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(dashboard.getString(R.string.totp_code_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLogButtonOpensTheOperationLogOfTheAccountShown() throws Exception {
        // No clock is fixed here because only the account's id is checked.
        String id = api("POST", "totp", "name=Example&secret=" + RFC_SECRET).getString("totpId");
        totpTab();

        click(dashboard.findViewById(R.id.totpActiveLog));
        Intent log = started();
        assertEquals(OperationLogActivity.class.getName(), log.getComponent().getClassName());
        // The log screen receives the account's TOTP id in the "operation_id" extra.
        assertEquals(id, log.getStringExtra("operation_id"));
    }

    @Test
    public void aSuggestionOfAServiceWithoutAccountOpensTheAddScreenOfThatService() {
        RecyclerView list = totpTab();
        assertTrue(texts(list).containsAll(Arrays.asList("CloudDrive", "MailBox")));
        // CodeHost is not suggested because the seed user already has an account for it.
        assertFalse(texts(list).contains("CodeHost"));

        click(row(list, "CloudDrive").findViewById(R.id.tutorialAddButton));
        Intent add = started();
        assertEquals(AddTOTPServiceActivity.class.getName(), add.getComponent().getClassName());
        // The suggestion travels as a serializable Service2 in the "totp_suggestion" extra.
        assertEquals("CloudDrive", ((Service2) add.getSerializableExtra("totp_suggestion")).getName());
    }

    @Test
    public void pullingTheListDownLoadsTheAccountsAddedElsewhere() throws Exception {
        RecyclerView list = totpTab();
        // Added after the tab loaded; the 500 ms that follow show that the list does not pick it
        // up on its own.
        api("POST", "totp", "name=Example&secret=" + RFC_SECRET);
        advance(500);
        assertFalse(texts(list).contains("Example"));

        View swipe = dashboard.findViewById(R.id.totpSwipe);
        // Dragging from near the top to 80% of the height pulls the list down to start a reload.
        Host.drag(swipe, swipe.getWidth() / 2f, 10, swipe.getWidth() / 2f, swipe.getHeight() * 0.8f, false);
        waitUntil(() -> texts(list).contains("Example"));
    }

    @Test
    public void aGroupOpensItsPageWithItsCodesAndDraggingAnAccountReordersIt() throws Exception {
        String second = api("POST", "totp", "name=Second&accountName=second@example.com&secret=" + RFC_SECRET)
                .getString("totpId");
        // Puts Second into the group grp-dev, so the group page has two accounts.
        api("POST", "group/addApps", "groupType=TOTP&additions[grp-dev]=" + second);
        RecyclerView list = totpTab();

        click(row(list, "Development"));
        // The group page is built from the intent the row click started.
        GroupPageActivity page = Robolectric.buildActivity(GroupPageActivity.class, started()).setup().get();
        waitUntil(() -> page.findViewById(R.id.totpList) != null
                && ((RecyclerView) page.findViewById(R.id.totpList)).getChildCount() == 2);
        RecyclerView accounts = page.findViewById(R.id.totpList);
        assertEquals("Development", ((TextView) page.findViewById(R.id.totpHeaderTitle)).getText().toString());
        // texts gives each row's name, then its account name, top to bottom.
        assertEquals(Arrays.asList("CodeHost", "user@example.com", "Second", "second@example.com"), texts(accounts));
        assertEquals("user@example.com", ((TextView) page.findViewById(R.id.totpActiveName)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.totpActiveCode)).getText().toString().matches("[0-9]{6}"));

        View first = accounts.getChildAt(0);
        float x = first.getWidth() / 2f;
        float y = first.getHeight() / 2f;
        // Moving the first row down 1.5 row heights takes it past the middle of the second row, so
        // the two swap.
        Host.drag(first, x, y, x, y + first.getHeight() * 1.5f, true);
        advance(500);
        assertEquals(Arrays.asList("Second", "second@example.com", "CodeHost", "user@example.com"), texts(accounts));
        // The new order reaches the server later, so the test waits for CodeHost's order to be
        // above Second's.
        waitUntil(() -> serverOrder("totp-codehost") > serverOrder(second));
    }

    @Test
    public void withNoAccountsOnTheTabItsHeaderOpensTheTutorialsWhichOpenAServicesHelpPage() {
        totpTab();
        // With no accounts of the user's own, the tab shows the tutorials header.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tutorialsHeader).getVisibility());

        click(dashboard.findViewById(R.id.tutorialsButton));
        TOTPTutorialsActivity tutorials = Robolectric.buildActivity(TOTPTutorialsActivity.class, started()).setup().get();
        RecyclerView services = tutorials.findViewById(R.id.tutorialRecycler);
        advance(100);
        assertTrue(texts(services).containsAll(Arrays.asList("CloudDrive", "MailBox", "CodeHost")));

        click(row(services, "MailBox"));
        // The service's help page opens in GenericWebviewActivity at a URL built from the server
        // address and the service's name in lower case.
        Intent help = shadowOf(tutorials).getNextStartedActivity();
        assertEquals(GenericWebviewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/www/totp/mailbox.en.html", help.getStringExtra("url"));
    }
}
