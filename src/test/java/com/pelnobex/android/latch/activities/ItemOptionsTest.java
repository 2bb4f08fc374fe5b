/*
 * Tests the options bottom sheet of dashboard rows by tapping real views and then checking the
 * result in two places: on the server, through Rows.latch, Rows.group and ServerApi.call, and in
 * the redrawn list. The sheet is always looked up by the fragment tag "menu". Options that need
 * input start RenameDialog or GroupDialog for a result. The test builds that screen itself and,
 * for the rename, hands its result back with returnResult. The tests expect Mailbox and Shop at
 * the top level and a Finance group, grp-finance, that holds My bank.
 */
package com.pelnobex.android.latch.activities;

import static com.pelnobex.android.latch.activities.Rows.group;
import static com.pelnobex.android.latch.activities.Rows.latch;
import static com.pelnobex.android.latch.activities.Rows.names;
import static com.pelnobex.android.latch.activities.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.dialogs.GroupDialog;
import com.pelnobex.android.latch.dialogs.RenameDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A list item's options (bottom sheet): rename, move into or out of a group, new group, delete or ungroup a group. */
@Config(qualifiers = "w411dp-h891dp")
public class ItemOptionsTest extends ServerTestCase {

    /**
     * Session from Host.signIn, used only to read the server's state for assertions.
     */
    private String session;
    /**
     * dashboard and list are set by startDashboard, which each test must call before option or
     * groupOptionLabel.
     */
    private DashboardActivity dashboard;
    private View list;

    @Before
    public void signIn() throws Exception {
        session = Host.signIn(server, "user@example.com", "secret123");
    }

    private void startDashboard() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        list = dashboard.findViewById(R.id.latchList);
        // Shop's row showing up is taken as the sign that the list has loaded from the server.
        waitUntil(() -> row(list, "Shop") != null);
    }

    /** Opens the row's options and taps one of them; returns the screen it starts for a result. */
    private <T extends Activity> T option(String rowName, int button, int option, Class<T> screen) {
        // button picks the row's options button: latchOptionsButton on a latch row,
        // totpOptionsButton on a group row.
        row(list, rowName).findViewById(button).performClick();
        // Idling lets the sheet's fragment transaction commit; before that, the "menu" tag would
        // not be found.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("menu");
        sheet.getDialog().findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Options that act at once, such as deleting a group, start no screen, so callers pass
        // null.
        if (screen == null) {
            return null;
        }
        // getNextStartedActivityForResult removes the request; building the screen from its intent
        // gives the screen the extras the dashboard sent.
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** The screen's result goes back to the dashboard, as the system returns it. */
    private void returnResult(Activity screen) {
        // The screen must have finished, so the result code and intent read below are final.
        assertTrue(screen.isFinishing());
        // Passing the screen's own starting intent lets the shadow match it to the dashboard's
        // pending request, and so to its request code.
        shadowOf(dashboard).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
    }

    /**
     * Linear search of a JSON array of latch ids; optString gives a string for each slot, so
     * equals never sees null.
     */
    private static boolean contains(JSONArray apps, String id) {
        for (int i = 0; i < apps.length(); i++) {
            if (id.equals(apps.optString(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void renamingALatchSavesTheNewNameAndKeepsNamesToFiftyCharacters() {
        startDashboard();
        RenameDialog rename = option("Mailbox", R.id.latchOptionsButton, R.id.latchBottomSheetRename, RenameDialog.class);
        EditText name = rename.findViewById(R.id.renameServiceTextfield);
        // The field opens filled with the latch's current name.
        assertEquals("Mailbox", name.getText().toString());

        // The text is 56 characters, and the field keeps the first 50, so the field caps the
        // name's length.
        name.setText("A name that is far too long for any latch in the list!!!");
        assertEquals(50, name.getText().length());
        name.setText("Personal mail");
        rename.findViewById(R.id.renameServiceDoneButton).performClick();
        returnResult(rename);

        // The save is asynchronous, so the test polls until the server's customName changes.
        waitUntil(() -> "Personal mail".equals(latch(server, session, "lt-mailbox").optString("customName")));
        waitUntil(() -> row(list, "Personal mail") != null);
    }

    @Test
    public void movingALatchIntoAGroupShowsItInsideTheGroup() {
        startDashboard();
        GroupDialog move = option("Mailbox", R.id.latchOptionsButton, R.id.latchBottomSheetMove, GroupDialog.class);
        View groups = move.findViewById(R.id.toFolderExistingFolderList);
        // The list of existing groups in the dialog fills asynchronously.
        waitUntil(() -> row(groups, "Finance") != null);
        row(groups, "Finance").performClick();
        move.findViewById(R.id.toFolderDoneButton).performClick();

        waitUntil(() -> contains(group(server, session, "grp-finance").optJSONArray("apps"), "lt-mailbox"));
        // Once moved, Mailbox is no longer listed on its own, and only Finance and Shop remain at
        // the top level.
        waitUntil(() -> "Finance,Shop".equals(names(list)));
        // Finance now counts My bank and Mailbox.
        assertEquals("2 accounts", ((TextView) row(list, "Finance").findViewById(R.id.folderAccounts)).getText().toString());
    }

    @Test
    public void movingALatchOutOfItsGroupIntoANewOneTakesItOutAndCreatesTheGroup() throws Exception {
        startDashboard();
        // Tapping a group row starts the group's page, which the test builds from that intent.
        row(list, "Finance").performClick();
        GroupPageActivity finance = Robolectric.buildActivity(GroupPageActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        View bank = finance.findViewById(R.id.latchList);
        waitUntil(() -> row(bank, "My bank") != null);
        row(bank, "My bank").findViewById(R.id.latchOptionsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) finance.getSupportFragmentManager().findFragmentByTag("menu");
        sheet.getDialog().findViewById(R.id.latchBottomSheetMove).performClick();
        // No result is handed back to the group page here; the server change below follows from
        // the dialog's Done button alone.
        GroupDialog move = Robolectric.buildActivity(GroupDialog.class,
                shadowOf(finance).getNextStartedActivityForResult().intent).setup().get();

        ((EditText) move.findViewById(R.id.toFolderNewFolderTextfield)).setText("Savings");
        move.findViewById(R.id.toFolderDoneButton).performClick();

        // My bank leaves grp-finance once the new group is saved.
        waitUntil(() -> !contains(group(server, session, "grp-finance").optJSONArray("apps"), "lt-bank"));
        // The server assigns the new group's id, so the group is found by scanning tagsLATCHES for
        // the name Savings.
        JSONObject groups = ServerApi.call(server, session, "GET", "applications", null).getJSONObject("tagsLATCHES");
        String savings = null;
        for (java.util.Iterator<String> it = groups.keys(); it.hasNext(); ) {
            String id = it.next();
            if ("Savings".equals(groups.getJSONObject(id).getString("customName"))) {
                savings = id;
            }
        }
        // If no group is named Savings, savings stays null and the lookup here throws, failing the
        // test.
        assertTrue(contains(groups.getJSONObject(savings).getJSONArray("apps"), "lt-bank"));
    }

    @Test
    public void deletingAnEmptyGroupRemovesItAndUngroupingAGroupLeavesItEmpty() throws Exception {
        // The empty Travel group is created through the API before the dashboard starts, so the
        // first load already includes it.
        String travel = ServerApi.call(server, session, "POST", "groups", "groupType=LATCHES&groupName=Travel")
                .getString("groupId");
        startDashboard();
        waitUntil(() -> row(list, "Travel") != null);
        assertEquals(dashboard.getString(R.string.menu_item_delete_group), groupOptionLabel("Travel"));
        // For an empty group, the first option deletes the group at once.
        option("Travel", R.id.totpOptionsButton, R.id.groupBottomSheetDelete, null);
        waitUntil(() -> group(server, session, travel) == null);
        waitUntil(() -> row(list, "Travel") == null);

        assertEquals(dashboard.getString(R.string.menu_item_ungroup), groupOptionLabel("Finance"));
        // The same option on Finance, which holds My bank, ungroups it instead.
        option("Finance", R.id.totpOptionsButton, R.id.groupBottomSheetDelete, null);
        waitUntil(() -> group(server, session, "grp-finance") == null);
        // grp-finance is gone from the server, yet the list still shows a Finance row and now
        // shows My bank at the top level.
        waitUntil(() -> row(list, "My bank") != null && row(list, "Finance") != null);
        assertEquals(dashboard.getString(R.string.group_empty),
                ((TextView) row(list, "Finance").findViewById(R.id.folderAccounts)).getText().toString());
        // With Travel and grp-finance both deleted, exactly one LATCHES group remains, and it is
        // empty: the one the list still names Finance.
        JSONObject groups = ServerApi.call(server, session, "GET", "applications", null).getJSONObject("tagsLATCHES");
        assertEquals(1, groups.length());
        assertEquals(0, groups.getJSONObject(groups.keys().next()).getJSONArray("apps").length());
    }

    /** The label of the group's first option: delete for an empty group, ungroup for one with latches. */
    private String groupOptionLabel(String groupName) {
        // Opens the group's sheet only to read the label of its first option.
        row(list, groupName).findViewById(R.id.totpOptionsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("menu");
        String label = ((TextView) sheet.getDialog().findViewById(R.id.groupBottomSheetDeleteLabel)).getText().toString();
        // Dismissing and idling removes the sheet, so a later option() call finds a new "menu"
        // fragment and not this one.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("menu"));
        return label;
    }
}
