/*
 * Tests a latch's log screen. The set-up signs in, loads the dashboard until Mailbox shows, then
 * opens the Mailbox log. pickRange answers the two date dialogs in order and waits for the
 * progress bar to go, and only then are counts read. The event-type filter and the totals both
 * open OperationFilterLogActivity. The test builds it from the started intent and, for the filter,
 * hands its result back to the log by hand. The counts expect four Mailbox entries in the last
 * week, one of each of four types.
 */
package com.pelnobex.android.latch.activities;

import static com.pelnobex.android.latch.activities.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A latch's log (OperationLogActivity): a date range, the count, the event-type filter and the totals. */
@Config(qualifiers = "w411dp-h891dp")
public class OperationLogTest extends ServerTestCase {

    /**
     * Built fresh by the set-up for every test.
     */
    private OperationLogActivity log;

    @Before
    public void openTheMailboxLog() throws Exception {
        Host.signIn(server, "user@example.com", "secret123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> row(dashboard.findViewById(R.id.latchList), "Mailbox") != null);
        log = Robolectric.buildActivity(OperationLogActivity.class,
                new Intent().putExtra("operation_id", "lt-mailbox")).setup().get();
    }

    /** Picks the days from daysAgo to toDaysAgo in the two date pickers and waits for that log. */
    private void pickRange(int fromDaysAgo, int toDaysAgo) {
        // The button opens the "from" dialog; confirming it brings up the "to" dialog, which is
        // why each pass takes the latest dialog.
        log.findViewById(R.id.operationLogDateButton).performClick();
        for (int daysAgo : new int[] {fromDaysAgo, toDaysAgo}) {
            Calendar day = Calendar.getInstance();
            // A negative DAY_OF_MONTH add moves back across month and year boundaries.
            day.add(Calendar.DAY_OF_MONTH, -daysAgo);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the confirm click show the next dialog or start the load before the loop
            // goes on.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The progress bar turning GONE marks the end of the load for the chosen range.
        waitUntil(() -> log.findViewById(R.id.l_progressbar).getVisibility() == View.GONE);
    }

    private String count() {
        return ((TextView) log.findViewById(R.id.totalOperationLogCount)).getText().toString();
    }

    /** The row of the filter or totals list that names the event type. */
    private View eventRow(ViewGroup events, int title) {
        // Matches on each row's eventText. contentEquals compares the CharSequence directly, which
        // may be styled text. A missing type raises an AssertionError that names it.
        for (int i = 0; i < events.getChildCount(); i++) {
            TextView text = events.getChildAt(i).findViewById(R.id.eventText);
            if (log.getString(title).contentEquals(text.getText())) {
                return events.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + log.getString(title));
    }

    @Test
    public void aDateRangeShowsTheLogOfThoseDaysAndItsCount() {
        // The date button carries an icon at its start.
        assertNotNull(((TextView) log.findViewById(R.id.operationLogDateButton)).getCompoundDrawablesRelative()[0]);
        // Six days ago through today covers a week, which holds four entries, each drawn as a
        // child of the list.
        pickRange(6, 0);
        assertEquals("4", count());
        assertEquals(4, ((ViewGroup) log.findViewById(R.id.operationLogList)).getChildCount());

        // Twenty to thirty days back holds none, and the empty-list text appears.
        pickRange(30, 20);
        assertEquals("0", count());
        assertEquals(View.VISIBLE, log.findViewById(R.id.operationLogEmptyListText).getVisibility());
    }

    @Test
    public void theLogOfALatchThatIsNoLongerThereClosesAtOnce() {
        OperationLogActivity gone = Robolectric.buildActivity(OperationLogActivity.class,
                new Intent().putExtra("operation_id", "lt-gone")).setup().get();
        // A log opened for an unknown latch id finishes during start-up.
        assertTrue(gone.isFinishing());
    }

    @Test
    public void theFilterHidesTheEventTypesLeftUnchecked() {
        pickRange(6, 0);
        // The filter is a toolbar menu item, clicked through the shadow.
        shadowOf(log).clickMenuItem(R.id.toolbarFilterButton);
        ShadowActivity.IntentForResult asked = shadowOf(log).getNextStartedActivityForResult();
        OperationFilterLogActivity filter = Robolectric.buildActivity(OperationFilterLogActivity.class, asked.intent)
                .setup().get();
        ViewGroup events = filter.findViewById(R.id.eventList);
        waitUntil(() -> events.getChildCount() > 0);
        // Clicking the row unchecks the access-intent type.
        eventRow(events, R.string.l_access_intent).performClick();
        filter.findViewById(R.id.applyFilterButton).performClick();
        assertTrue(filter.isFinishing());
        // The result is passed back by hand, as the system would deliver it.
        shadowOf(log).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // One of the week's four entries was an access intent, so three remain.
        assertEquals("3", count());
    }

    @Test
    public void theTotalsCountEachEventType() {
        pickRange(6, 0);
        log.findViewById(R.id.totalOperationButton).performClick();
        OperationFilterLogActivity totals = Robolectric.buildActivity(OperationFilterLogActivity.class,
                shadowOf(log).getNextStartedActivityForResult().intent).setup().get();
        ViewGroup events = totals.findViewById(R.id.eventList);
        waitUntil(() -> events.getChildCount() > 0);

        // The totals screen reuses the filter screen but hides its apply button.
        assertEquals(View.GONE, totals.findViewById(R.id.applyFilterButton).getVisibility());
        // Each of the four types counts one, matching the week's total of four, and modification
        // counts none.
        for (int title : new int[] {R.string.l_access_intent, R.string.l_access_service, R.string.l_operation_lock,
                R.string.l_operation_unlock}) {
            assertEquals("1", ((TextView) eventRow(events, title).findViewById(R.id.eventStatText)).getText().toString());
        }
        assertEquals("0", ((TextView) eventRow(events, R.string.l_latch_modify).findViewById(R.id.eventStatText))
                .getText().toString());
    }
}
