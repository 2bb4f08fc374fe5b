/*
 * Signs in against the test server, reloads the account's latches and then drives the folder,
 * rename and move-to-folder screens, checking what they show, which screen they start next and
 * what the server holds afterwards. The @Before method starts a new process, signs in and waits
 * for the data, so every test opens its screen on loaded latches. The helpers open an activity
 * with one string extra, read resource strings, check a started intent's target and operation_id,
 * and walk into the server's GET applications answer. seededCodes recomputes the seeded account's
 * codes so a copied code can be checked without knowing the exact time it was generated.
 */
package com.pelnobex.android.latch.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;

import com.pelnobex.android.latch.ComposeTestCase;
import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.activities.LastOperationActivity;
import com.pelnobex.android.latch.folder.ui.MoveToFolderActivity;
import com.pelnobex.android.latch.home.latch.ui.activities.LatchFolderActivity;
import com.pelnobex.android.latch.home.totp.ui.activities.TotpFolderActivity;
import com.pelnobex.android.latch.rename.ui.RenameActivity;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Compose folder screens and the rename and move screens their options lead to, on the fetched latches. */
public class ComposeFolderScreensTest extends ComposeTestCase {

    /**
     * The value Host.signIn returns, which every ServerApi call in this class passes on.
     */
    private String session;

    @Before
    public void signIn() throws Exception {
        Host.newProcess();
        session = Host.signIn(server, "user@example.com", "secret123");
        // Screens read their folder and latch from the app's manager, so the data has to be loaded
        // before any test opens one.
        fetchLatches();
    }

    /** The latches as the app holds them once fetched (the dashboard fetches them before a folder opens). */
    private static void fetchLatches() {
        // resetFirebase makes the manager load again, and the presence of "lt-shop" is taken as
        // the sign that the loading has finished.
        LatchApplication.getInstance().getLatchManager().resetFirebase(RuntimeEnvironment.getApplication());
        waitUntil(() -> LatchApplication.getInstance().getLatchManager().getServiceOrNull("lt-shop") != null);
    }

    /**
     * Builds the screen with a single string extra naming what it shows and runs it up to resumed
     * with setup(). The TOTP folder reads "totp_folder.id", and the other screens here read
     * "operation_id".
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Checks only the target class name and the operation_id extra; an intent without a component
     * throws here instead of failing the assertion.
     */
    private static void assertStarted(Class<?> screen, String operationId, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(operationId, intent.getStringExtra("operation_id"));
    }

    /** The server's latches, TOTP accounts and folders (GET applications), down the given keys. */
    private JSONObject onServer(String... keys) {
        // Checked exceptions are wrapped so that the method can be called inside waitUntil
        // lambdas.
        try {
            JSONObject data = ServerApi.call(server, session, "GET", "applications", null);
            // Each key goes one object deeper, and getJSONObject throws on a missing key; with no
            // keys the whole answer is returned.
            for (String key : keys) {
                data = data.getJSONObject(key);
            }
            return data;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** RFC 6238 codes of the seeded account (SHA1, 6 digits, 30 s) for the periods from one time to another. */
    private static Set<String> seededCodes(long fromMillis, long toMillis) throws Exception {
        Set<String> codes = new HashSet<>();
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(new Base32().decode("JBFHX9CSUMMI2IFV"), "HmacSHA1"));
        // Periods are millis / 30000 over an inclusive range, so a test that runs across a
        // boundary accepts the codes of both periods: from 59_000 to 61_000 gives periods 1 and 2.
        for (long period = fromMillis / 30000; period <= toMillis / 30000; period++) {
            // The period counter is hashed as 8 big-endian bytes.
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(period).array());
            // The low 4 bits of the last byte pick an offset from 0 to 15. The four bytes from
            // there are read big-endian, the sign bit is masked, and the value is taken mod
            // 1,000,000; %06d keeps leading zeros.
            int offset = hash[hash.length - 1] & 0xf;
            int value = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000;
            codes.add(String.format("%06d", value));
        }
        return codes;
    }

    @Test
    public void aTotpFolderShowsItsAccountsCurrentCodeCopiesItAndOffersItsOptions() throws Exception {
        // Taken before the screen opens, so the code it generates falls in a period between from
        // and the time of the check.
        long from = System.currentTimeMillis();
        TotpFolderActivity screen = open(TotpFolderActivity.class, "totp_folder.id", "grp-dev");
        assertTrue(shows("Development"));
        assertTrue(shows("user@example.com"));
        tap("CodeHost");
        String copied = ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        // The message shows the copied text if it is not one of the expected codes.
        assertTrue(copied, seededCodes(from, System.currentTimeMillis()).contains(copied));
        assertTrue(shows(copied));

        tap(text(R.string.totp_row_options));
        // The options open a bottom-sheet fragment tagged "options", and its rename item is a
        // classic view clicked through the view tree, not through Compose.
        screen.getSupportFragmentManager().findFragmentByTag("options").requireView()
                .findViewById(R.id.totpBottomSheetRename).performClick();
        assertStarted(RenameActivity.class, "totp-codehost", nextStarted());
    }

    @Test
    public void aLatchFolderOpensItsSubFoldersInItselfAndItsLatchesInTheirDetails() {
        // A latch folder opens its sub-folder ("My bank") in another LatchFolderActivity and a
        // latch ("Card payments") in LastOperationActivity.
        open(LatchFolderActivity.class, "operation_id", "grp-finance");
        assertTrue(shows("Finance"));
        assertTrue(shows(text(R.string.latchon_locked)));
        tap("My bank");
        Intent bank = nextStarted();
        assertStarted(LatchFolderActivity.class, "lt-bank", bank);

        // Starts the next screen from the captured intent to follow the navigation one level down.
        Robolectric.buildActivity(LatchFolderActivity.class, bank).setup();
        assertTrue(shows("Transfers"));
        tap("Card payments");
        assertStarted(LastOperationActivity.class, "op-bank-cards", nextStarted());
    }

    @Test
    public void foldersNoLongerInTheAccountSaySo() {
        open(TotpFolderActivity.class, "totp_folder.id", "grp-gone");
        assertTrue(shows(text(R.string.folder_not_found)));
        open(LatchFolderActivity.class, "operation_id", "grp-gone");
        // The TOTP folder screen opened first is still up, so the message is expected once from
        // each screen, giving two nodes.
        assertEquals(2, FindersKt.onAllNodesWithText(compose, text(R.string.folder_not_found), false, false, false)
                .fetchSemanticsNodes(true, "").size());
    }

    @Test
    public void aRenamedAccountIsSavedOnTheServerAndTheScreenCloses() {
        RenameActivity screen = open(RenameActivity.class, "operation_id", "totp-codehost");
        // Replaces the text of the field that holds the current name.
        TextActionsKt.performTextReplacement(node("CodeHost"), "Code host");
        tap(text(R.string.dialog_done));
        assertTrue(screen.isFinishing());
        // The save reaches the server asynchronously, so the test polls the account's customName
        // under "totp".
        waitUntil(() -> "Code host".equals(onServer("totp", "totp-codehost").optString("customName")));
    }

    @Test
    public void aFolderCannotTakeTheNameOfAnotherFolderOfItsKind() throws Exception {
        // Creates a second TOTP folder, "Work", then reloads and waits until its id is loaded, so
        // the rename screen can see it.
        String work = ServerApi.call(server, session, "POST", "groups", "groupType=TOTP&groupName=Work").getString("groupId");
        LatchApplication.getInstance().getLatchManager().resetFirebase(RuntimeEnvironment.getApplication());
        waitUntil(() -> LatchApplication.getInstance().getLatchManager().getServiceOrNull(work) != null);
        RenameActivity screen = open(RenameActivity.class, "operation_id", "grp-dev");
        // "work" differs from "Work" only in case, and the error still shows.
        TextActionsKt.performTextReplacement(node("Development"), "work");
        tap(text(R.string.dialog_done));
        assertTrue(shows(text(R.string.rename_error_existing_folder)));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLatchMovedIntoAFolderIsInItOnTheServer() {
        MoveToFolderActivity screen = open(MoveToFolderActivity.class, "operation_id", "lt-shop");
        tap("Finance");
        tap(text(R.string.dialog_done));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The quoted id in the folder's apps array avoids a match on an id that only contains
        // lt-shop.
        waitUntil(() -> onServer("tagsLATCHES", "grp-finance").optJSONArray("apps").toString().contains("\"lt-shop\""));
    }

    @Test
    public void aNewFolderCannotTakeTheNameOfAnExistingOne() {
        MoveToFolderActivity screen = open(MoveToFolderActivity.class, "operation_id", "lt-shop");
        // The one node with a set-text action is the new folder's name field; onNode fails if
        // there is not exactly one.
        TextActionsKt.performTextInput(compose.onNode(FiltersKt.hasSetTextAction(), false), "finance");
        tap(text(R.string.dialog_done));
        assertTrue(shows(text(R.string.rename_error_existing_folder)));
        assertFalse(screen.isFinishing());
        // "tagsLATCHES" still has a single key, so the refused name created no folder.
        assertEquals(1, onServer("tagsLATCHES").length());
    }
}
