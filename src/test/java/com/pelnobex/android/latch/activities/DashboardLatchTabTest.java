/*
 * Runs the dashboard's latch tab and the group page under Robolectric with native graphics and a
 * fixed phone-sized screen, so views get real sizes and positions for drags. Each test signs in,
 * builds the dashboard and waits for the Shop row, then acts through clicks, Host.drag gestures,
 * the tab bar or the back dialog. Results are read both from the view tree through the Rows
 * helpers and from the server through latch() and status(), polled with waitUntil because changes
 * reach the server and the list asynchronously.
 */
package com.pelnobex.android.latch.activities;

import static com.pelnobex.android.latch.activities.Rows.latch;
import static com.pelnobex.android.latch.activities.Rows.names;
import static com.pelnobex.android.latch.activities.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.fragments.ConfigFragment;
import com.pelnobex.android.latch.fragments.EmptyListFragment;
import com.pelnobex.android.latch.fragments.LatchFragment;
import com.pelnobex.android.latch.fragments.TotpFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowView;

/** The dashboard's latch tab and the group page, for a signed-in user against the stand-in server. */
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardLatchTabTest extends ServerTestCase {

    /**
     * Session from the sign-in before each test, used for every server read and write.
     */
    private String session;
    private DashboardActivity dashboard;
    private View list;

    @Before
    public void signIn() throws Exception {
        session = Host.signIn(server, "user@example.com", "secret123");
    }

    /**
     * Waits for the Shop row, the last of the three top-level rows, so the whole list has loaded
     * before a test acts.
     */
    private void startDashboard() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        list = dashboard.findViewById(R.id.latchList);
        waitUntil(() -> row(list, "Shop") != null);
    }

    /**
     * Status of a latch as the server holds it; optString gives an empty string when the field is
     * missing.
     */
    private String status(String id) {
        return latch(server, session, id).optString("status");
    }

    @Test
    public void theListShowsTheLatchesAndGroupsAndARowSwitchLocksItsLatch() throws Exception {
        startDashboard();
        // Top-level rows follow the server's order, and Finance is a group whose row shows its
        // account count.
        assertEquals("Mailbox,Finance,Shop", names(list));
        assertEquals("1 account", ((TextView) row(list, "Finance").findViewById(R.id.folderAccounts)).getText().toString());

        // Locking sets the latch's server status to off, after which its switch reads checked, so
        // checked means locked here.
        row(list, "Mailbox").findViewById(R.id.latchListSwitch).performClick();

        waitUntil(() -> "off".equals(status("lt-mailbox")));
        assertTrue(((CompoundButton) row(list, "Mailbox").findViewById(R.id.latchListSwitch)).isChecked());
    }

    @Test
    public void slidingTheLatchonLocksAllAndSlidingItBackOpensAll() throws Exception {
        startDashboard();
        // The knob's position in the window sets how far it must be dragged.
        View knob = dashboard.findViewById(R.id.latchonButtonImage);
        int[] at = new int[2];
        knob.getLocationInWindow(at);

        // The end point is offset by the knob's window x so it lands one pixel inside the right
        // edge: with the knob at x 40 in a 1000-pixel window, the end is 959 past the knob, window
        // x 999.
        Host.drag(knob, knob.getWidth() / 2f, knob.getHeight() / 2f, knob.getRootView().getWidth() - at[0] - 1,
                knob.getHeight() / 2f, false);
        // Sliding right locks everything: the latch with this id turns off on the server, the
        // title shows the on state, and row switches are disabled while all is locked.
        waitUntil(() -> "off".equals(status("Ash0Latch1Durbatuluk")));
        waitUntil(() -> dashboard.getString(R.string.latchon_on_title).contentEquals(
                ((TextView) dashboard.findViewById(R.id.latchonTitle)).getText()));
        assertFalse(row(list, "Mailbox").findViewById(R.id.latchListSwitch).isEnabled());

        knob.getLocationInWindow(at);
        // Ending at -at[0] puts the drag end at the window's left edge, sliding back to open all.
        Host.drag(knob, knob.getWidth() / 2f, knob.getHeight() / 2f, -at[0], knob.getHeight() / 2f, false);
        waitUntil(() -> "on".equals(status("Ash0Latch1Durbatuluk")));
        waitUntil(() -> row(list, "Mailbox").findViewById(R.id.latchListSwitch).isEnabled());
    }

    @Test
    public void pullingTheListDownReloadsWhatChangedElsewhere() throws Exception {
        // the spinner tells the app to refresh when its view animation ends, which only a real draw delivers
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        startDashboard();
        // The change is made on the server behind the app, so the list still shows the old state
        // until it refreshes.
        ServerApi.call(server, session, "POST", "update", "status[lt-mailbox]=off");
        assertFalse(((CompoundButton) row(list, "Mailbox").findViewById(R.id.latchListSwitch)).isChecked());

        View swipe = dashboard.findViewById(R.id.latchSwipe);
        // Pulls from near the top down to 80% of the swipe view's height, far enough to start a
        // refresh.
        Host.drag(swipe, swipe.getWidth() / 2f, 10, swipe.getWidth() / 2f, swipe.getHeight() * 0.8f, false);

        waitUntil(() -> ((CompoundButton) row(list, "Mailbox").findViewById(R.id.latchListSwitch)).isChecked());
    }

    @Test
    public void draggingARowToTheEndSavesTheNewOrder() throws Exception {
        startDashboard();
        View mailbox = row(list, "Mailbox");
        View shop = row(list, "Shop");

        // The drag runs from Mailbox's centre down to half a row below Shop's bottom, past the
        // last row.
        Host.drag(list, mailbox.getWidth() / 2f, mailbox.getTop() + mailbox.getHeight() / 2f, mailbox.getWidth() / 2f,
                shop.getBottom() + mailbox.getHeight() / 2f, true);

        // The new order is saved as 0-based order fields: Mailbox moves to 2 and Shop to 1.
        waitUntil(() -> latch(server, session, "lt-mailbox").optInt("order") == 2);
        assertEquals(1, latch(server, session, "lt-shop").getInt("order"));
        assertEquals("Finance,Shop,Mailbox", names(list));
    }

    @Test
    public void theTabsSwitchBetweenLatchesTotpAndSettingsKeepingEachTab() throws Exception {
        startDashboard();
        // The latch fragment instance is kept to check that returning to the tab reuses it rather
        // than making a new one.
        Fragment latches = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        assertTrue(latches instanceof LatchFragment);

        dashboard.findViewById(R.id.tabbarTOTPButton).performClick();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof TotpFragment);
        dashboard.findViewById(R.id.tabbarConfigButton).performClick();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof ConfigFragment);
        dashboard.findViewById(R.id.tabbarLatchButton).performClick();
        waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) == latches);
        // The list inside the reused fragment is looked up again and must still show its rows.
        waitUntil(() -> row(dashboard.findViewById(R.id.latchList), "Shop") != null);
    }

    @Test
    public void backAsksBeforeLeavingAndLeavesOnlyOnOk() throws Exception {
        startDashboard();
        // Back opens a confirm dialog; the negative button dismisses it and the dashboard stays.
        // Idling the main looper runs the queued dialog and finish work before the checks.
        dashboard.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void aGroupPageListsItsLatchesAndAnEmptyGroupShowsTheEmptyPage() throws Exception {
        // A new group is created on the server before the dashboard loads, so the list includes it
        // with no latches.
        ServerApi.call(server, session, "POST", "groups", "groupType=LATCHES&groupName=Travel");
        startDashboard();

        row(list, "Finance").performClick();
        // Clicking a group row starts the group page, built here from the started intent.
        GroupPageActivity finance = Robolectric.buildActivity(GroupPageActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        waitUntil(() -> finance.findViewById(R.id.latchList) != null
                && row(finance.findViewById(R.id.latchList), "My bank") != null);
        assertEquals("My bank", names(finance.findViewById(R.id.latchList)));

        row(list, "Travel").performClick();
        GroupPageActivity travel = Robolectric.buildActivity(GroupPageActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // A group without latches shows the empty-list fragment in the group container instead of
        // a list.
        waitUntil(() -> travel.getSupportFragmentManager().findFragmentById(R.id.groupContainer) instanceof EmptyListFragment);
    }
}
