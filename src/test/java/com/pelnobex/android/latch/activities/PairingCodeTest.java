package com.pelnobex.android.latch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnobex.android.latch.Host;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.ServerTestCase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;

/** Adding a service: NewServiceActivity asks for a pairing code, which GetPairingCodeActivity shows while it lasts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PairingCodeTest extends ServerTestCase {

    private NewServiceActivity newService;

    @Before
    public void openNewService() throws Exception {
        // The code's progress ring animates for as long as the code lasts: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100));
        // the ring's view animation sets its progress as the ring is drawn
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        Host.signIn(server, "user@example.com", "secret123");
        newService = Robolectric.buildActivity(NewServiceActivity.class).setup().get();
    }

    private GetPairingCodeActivity generate() {
        newService.findViewById(R.id.generateNewCodeButton).performClick();
        Intent next = shadowOf(newService).getNextStartedActivity();
        assertEquals(GetPairingCodeActivity.class.getName(), next.getComponent().getClassName());
        GetPairingCodeActivity pairing = Robolectric.buildActivity(GetPairingCodeActivity.class, next).setup().get();
        // the clock moves on while the code is asked for, as it does on a device (frames only come with it)
        long end = System.currentTimeMillis() + 10000;
        while (((TextView) pairing.findViewById(R.id.secondsLeft)).getText().length() == 0) {
            assertTrue("no code in 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return pairing;
    }

    /** Lets the seconds go by, a frame at a time. */
    private static void pass(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int secondsLeft(GetPairingCodeActivity pairing) {
        return Integer.parseInt(((TextView) pairing.findViewById(R.id.secondsLeft)).getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void theCodeCountsDownAndClosesWhenItExpiresAndTheNextCodeIsNew() {
        GetPairingCodeActivity pairing = generate();
        String code = ((TextView) pairing.findViewById(R.id.textToken)).getText().toString();
        assertEquals(6, code.length());
        assertTrue(secondsLeft(pairing) >= 110);

        pass(30);
        int left = secondsLeft(pairing);
        assertTrue(left >= 80 && left <= 90);
        ProgressBar ring = pairing.findViewById(R.id.pairingProgressBar);
        assertEquals(120000, ring.getMax());
        assertTrue(ring.getProgress() > (left - 2) * 1000 && ring.getProgress() <= (left + 1) * 1000);
        assertFalse(pairing.isFinishing());

        pass(91);
        assertTrue(pairing.isFinishing());

        GetPairingCodeActivity next = generate();
        assertNotEquals(code, ((TextView) next.findViewById(R.id.textToken)).getText().toString());
    }

    @Test
    public void closeLeavesTheCodeScreen() {
        GetPairingCodeActivity pairing = generate();
        pairing.findViewById(R.id.addNewServiceCloseButton).performClick();
        assertTrue(pairing.isFinishing());
    }
}
