/*
 * Tests a single latch's page, LastOperationActivity. Each action, whether a drag, a switch tap or
 * a button, is followed by polling the server until the latch's stored field changes. The default
 * time zone is set to UTC for every test and restored afterwards, so the night-mode hours the page
 * shows equal the hours the server stores. The dashboard is loaded once before each test, and
 * pages are then opened by latch id through the operation_id extra.
 */
package com.pelnobex.android.latch.activities;

import static com.pelnobex.android.latch.activities.Rows.latch;
import static com.pelnobex.android.latch.activities.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.activities.notification.OtpAlertNotificationActivity;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** One latch's page (LastOperationActivity): its lock, settings, second factor, log and outside changes. */
@Config(qualifiers = "w411dp-h891dp")
public class LastOperationJobsTest extends ServerTestCase {

    /**
     * The default zone is captured when the test instance is built, before the set-up changes it,
     * so restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private String session;

    @Before
    public void signInAndLoadTheLatches() throws Exception {
        // the night-mode schedule is kept in UTC and shown in local hours: a UTC device shows them as they are
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        session = Host.signIn(server, "user@example.com", "secret123");
        // The dashboard loads first, and latch pages open only once Mailbox is on its list.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> row(dashboard.findViewById(R.id.latchList), "Mailbox") != null);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private LastOperationActivity open(String id) {
        return Robolectric.buildActivity(LastOperationActivity.class,
                new Intent().putExtra("operation_id", id)).setup().get();
    }

    /**
     * Reads one field of the latch as the server holds it now. optString gives "" when the field
     * is absent, so the polls below keep waiting instead of throwing.
     */
    private String field(String id, String name) {
        return latch(server, session, id).optString(name);
    }

    @Test
    public void theLockAndTheSwitchesSaveTheLatchSettings() {
        LastOperationActivity page = open("lt-mailbox");
        View knob = page.findViewById(R.id.latchonButtonImage);
        int[] at = new int[2];
        // The drag goes from the knob's centre to x = rootWidth - at[0] - 1 in the knob's own
        // coordinates, the window's last pixel column. For example, with rootWidth 1233 and at[0]
        // 120, it ends at 1112.
        knob.getLocationInWindow(at);
        Host.drag(knob, knob.getWidth() / 2f, knob.getHeight() / 2f, knob.getRootView().getWidth() - at[0] - 1,
                knob.getHeight() / 2f, false);
        // A full swipe of the knob turns the latch's status off.
        waitUntil(() -> "off".equals(field("lt-mailbox", "status")));

        // The auto-lock switch sets autoclose to 5, the auto-close switch sets lock_on_request to
        // on, and the silence switch sets skipPush to true.
        page.findViewById(R.id.latchSettingsAutoLockSwitch).performClick();
        waitUntil(() -> "5".equals(field("lt-mailbox", "autoclose")));
        page.findViewById(R.id.latchSettingsAutoCloseSwitch).performClick();
        waitUntil(() -> "on".equals(field("lt-mailbox", "lock_on_request")));
        page.findViewById(R.id.latchSettingsSilenceSwitch).performClick();
        waitUntil(() -> "true".equals(field("lt-mailbox", "skipPush")));
        // None of the three switches changed the lock state set by the drag.
        assertEquals("off", field("lt-mailbox", "status"));
    }

    @Test
    public void nightModeLocksOnItsScheduleAndTheRangeSavesANewSchedule() {
        LastOperationActivity page = open("lt-mailbox");
        page.findViewById(R.id.latchSettingsNightModeSwitch).performClick();
        // Night mode sets the status to interval and autoclose to 0.
        waitUntil(() -> "interval".equals(field("lt-mailbox", "status")));
        assertEquals("0", field("lt-mailbox", "autoclose"));

        // the range runs 22:00 to 07:00; its start thumb is moved to 20:00
        View range = ((ViewGroup) page.findViewById(R.id.latchSettingSeekbarLayout)).getChildAt(0);
        // The range view has width 0 until it has been laid out, and the hour positions below
        // depend on that width.
        waitUntil(() -> range.getWidth() > 0);
        // The thumbs are inset by half the lock icon's width at each end. With width 1000 and a 40
        // px icon, pad is 20 and an hour is 40, so 22:00 sits at 900 and the drag ends at 840.
        float pad = BitmapFactory.decodeResource(page.getResources(), R.drawable.ic_program_lock).getWidth() / 2f;
        float hour = (range.getWidth() - 2 * pad) / 24f;
        Host.drag(range, pad + 22 * hour, range.getHeight() / 2f, pad + 20.5f * hour, range.getHeight() / 2f, false);

        // from and to end in the hour; in UTC, the 20:00 shown is the 20:00 stored.
        waitUntil(() -> field("lt-mailbox", "from").endsWith(" 20:00"));
        assertTrue(field("lt-mailbox", "to").endsWith(" 07:00"));
    }

    @Test
    public void theSecondFactorSwitchTurnsItOnAndItsButtonGetsATokenShownAsAnAlert() {
        LastOperationActivity page = open("lt-mailbox");
        // The second-factor button stays hidden until the switch is on.
        assertEquals(View.GONE, page.findViewById(R.id.latchSettingsTwoFactorButton).getVisibility());
        page.findViewById(R.id.latchSettingsTwoFactorSwitch).performClick();
        waitUntil(() -> "on".equals(field("lt-mailbox", "two_factor")));

        page.findViewById(R.id.latchSettingsTwoFactorButton).performClick();
        // The alert starts asynchronously. peekNextStartedActivity does not remove the intent, so
        // getNextStartedActivity can still take it.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent alert = shadowOf(page).getNextStartedActivity();
        assertEquals(OtpAlertNotificationActivity.class.getName(), alert.getComponent().getClassName());
        // The token is six characters, and the message names the latch.
        assertEquals(6, alert.getStringExtra("otp").length());
        assertEquals("Code for Mailbox", alert.getStringExtra("msg"));
    }

    @Test
    public void theLogsButtonOpensTheLatchLogAndAChangeFromOutsideIsShown() {
        LastOperationActivity mailbox = open("lt-mailbox");
        // Mailbox has no outside change, so the notice is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, mailbox.findViewById(R.id.externalModified).getVisibility());
        mailbox.findViewById(R.id.latchSettingsLogsButton).performClick();
        Intent log = shadowOf(mailbox).getNextStartedActivity();
        assertEquals(OperationLogActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("lt-mailbox", log.getStringExtra("operation_id"));

        LastOperationActivity shop = open("lt-shop");
        // Shop, by contrast, shows the external_lock notice.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.externalModified).getVisibility());
        assertEquals(shop.getString(R.string.external_lock),
                ((TextView) shop.findViewById(R.id.externalModified)).getText().toString());
    }

    @Test
    public void aLatchInsideALockedLatchHasNoPageOfItsOwn() {
        // The page finishes itself during start-up for op-bank-transfer.
        assertTrue(open("op-bank-transfer").isFinishing());
    }
}
