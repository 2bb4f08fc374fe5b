/*
 * Tests the latch model on the signed-in account's data: load() feeds the server's GET
 * applications answer to the app's ServiceProxy, and latch() reads a Latch back from it by id.
 * Status changes are posted to the server's update endpoint first and then loaded again, so the
 * model is checked against what the server returns. The night-mode test builds interval latches
 * directly, with times relative to now. The queue test changes two latches through the proxy and
 * waits for the server round trips to finish.
 */
package com.pelnobex.android.latch.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerApi;
import com.pelnobex.android.latch.ServerTestCase;
import com.pelnobex.android.latch.helpers.ServiceProxy;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the latch screens rest on: a latch under a locked one, the night-mode interval, the update queue. */
public class LatchRulesTest extends ServerTestCase {

    private String session;
    /**
     * The app's own latch manager, so the tests see the same state the screens do.
     */
    private ServiceProxy latches;

    @Before
    public void signIn() throws Exception {
        session = Host.signIn(server, "user@example.com", "secret123");
        latches = LatchApplication.getInstance().getLatchManager();
    }

    /** Loads the account's latches as the app does with GET applications' answer. */
    private void load() throws Exception {
        // Called again after each server update, since the model reflects only the last answer it
        // loaded.
        latches.loadFromJson(ServerApi.call(server, session, "GET", "applications", null));
    }

    /**
     * Reads the status from a fresh GET; exceptions are wrapped so it can be polled inside
     * waitUntil.
     */
    private String serverStatus(String id) {
        try {
            return ServerApi.call(server, session, "GET", "applications", null).getJSONObject("operations")
                    .getJSONObject(id).getString("status");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Latch latch(String id) {
        // Returns null when the id was not in the last load.
        return (Latch) latches.getServiceOrNull(id);
    }

    @Test
    public void aLatchUnderALockedLatchIsLockedByItAndByTheMasterToggle() throws Exception {
        // Bank (off) > Transfers (on) > International transfers; Mailbox (on) > Send mail
        ServerApi.call(server, session, "POST", "update", "status[op-bank-transfer]=on");
        // With only Bank off, the international transfers latch has exactly one closed ancestor.
        load();
        assertTrue(latch("op-bank-transfer-intl").hasClosedAncestor());
        assertEquals(Collections.singletonList("lt-bank"), latch("op-bank-transfer-intl").getClosedParentIds());
        assertEquals(Collections.singletonList("My bank"), latch("op-bank-transfer-intl").getClosedParentNames());
        assertFalse(latch("op-mailbox-send").hasClosedAncestor());
        assertEquals(Collections.emptyList(), latch("op-mailbox-send").getClosedParentIds());

        // Turns off the master toggle "Ash0Latch1Durbatuluk" as well as Transfers.
        ServerApi.call(server, session, "POST", "update", "status[Ash0Latch1Durbatuluk]=off&status[op-bank-transfer]=off");
        load();
        // Ids run from the nearest closed parent up to the master toggle, but the names list has
        // no entry for the master toggle.
        assertEquals(Arrays.asList("op-bank-transfer", "lt-bank", "Ash0Latch1Durbatuluk"),
                latch("op-bank-transfer-intl").getClosedParentIds());
        assertEquals(Arrays.asList("Transfers", "My bank"), latch("op-bank-transfer-intl").getClosedParentNames());
        // The mailbox latch, under no other closed latch, is now closed only by the master toggle.
        assertEquals(Collections.singletonList("Ash0Latch1Durbatuluk"), latch("op-mailbox-send").getClosedParentIds());
    }

    /**
     * Builds an interval latch from now + fromMinutes to now + toMinutes, formatted in UTC to the
     * minute; the 60000L keeps the product long. For example, scheduled(-60, 60) runs from an hour
     * ago to an hour ahead.
     */
    private static Latch scheduled(int fromMinutes, int toMinutes) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        JSONObject json = new JSONObject().put("status", "interval")
                .put("from", format.format(new Date(now + fromMinutes * 60000L)))
                .put("to", format.format(new Date(now + toMinutes * 60000L)));
        return new Latch("lt-night", "ROOT", json);
    }

    @Test
    public void nightModeLocksInsideItsIntervalIncludingOneThatPassesMidnight() throws Exception {
        // Inside the interval it is CLOSE; an interval starting in an hour leaves it OPEN.
        assertEquals(Latch.EffectiveStatus.CLOSE, scheduled(-60, 60).getEffectiveStatus());
        assertEquals(Latch.EffectiveStatus.OPEN, scheduled(60, 120).getEffectiveStatus());
        // from later in the day than to: the interval runs over midnight
        assertEquals(Latch.EffectiveStatus.CLOSE, scheduled(-60, -120).getEffectiveStatus());
        // From an hour ahead to an hour ago runs over midnight but leaves out the current time.
        assertEquals(Latch.EffectiveStatus.OPEN, scheduled(60, -60).getEffectiveStatus());
        // the same hour at both ends: locked all day when to is a day after from, open when they are equal
        assertEquals(Latch.EffectiveStatus.CLOSE, scheduled(-60, 24 * 60 - 60).getEffectiveStatus());
        assertEquals(Latch.EffectiveStatus.OPEN, scheduled(-60, -60).getEffectiveStatus());
        // isAccessOpen still returns true for the same kind of latch the first assertion shows as
        // CLOSE.
        assertTrue(scheduled(-60, 60).isAccessOpen());
    }

    @Test
    public void aRefusedUpdateIsUndoneAndTheUpdateQueuedBehindItIsStillSent() throws Exception {
        load();
        Latch shop = latch("lt-shop");
        // The shop latch has two-factor DISABLED on the server, so turning the flag on will be
        // refused.
        assertEquals(Latch.ToggleState.DISABLED, shop.getTwoFactor());

        // Queues the flag change first and the mailbox change behind it; both show locally
        // straight away.
        latches.setLatchFlag("lt-shop", true);
        latches.setLatchStatus("lt-mailbox", Latch.LockStatus.CLOSE);
        assertEquals(Latch.ToggleState.ON, latch("lt-shop").getTwoFactor());
        assertEquals(Latch.LockStatus.CLOSE, latch("lt-mailbox").getStatus());

        // Waits for a new Latch object for "lt-shop" (compared by reference) whose two-factor is
        // back to DISABLED.
        waitUntil(() -> latch("lt-shop") != shop && latch("lt-shop").getTwoFactor() == Latch.ToggleState.DISABLED);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_notwofactor),
                ShadowToast.getTextOfLatestToast());
        // The queued close still reaches the server, where CLOSE is stored as "off".
        waitUntil(() -> "off".equals(serverStatus("lt-mailbox")));
        assertEquals(Latch.LockStatus.CLOSE, latch("lt-mailbox").getStatus());
    }
}
