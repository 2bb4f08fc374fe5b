package com.pelnobex.android.latch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnobex.android.latch.activities.DashboardActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;

/**
 * Tests of the TOTP screens, signed in as the seed user. The codes are read on the test's clock: the model package is
 * instrumented, so TotpAccount's System.currentTimeMillis() is Robolectric's clock (SystemClock.setCurrentTimeMillis
 * sets it). Frames run only as that clock moves on (advance, waitUntil, click): the countdown ring animates for ever,
 * which would keep an idle main looper busy without end. The windows are drawn as the clock moves, so that view
 * animations run to their end (a pull-to-refresh spinner's starts the refresh).
 */
@Config(instrumentedPackages = "com.pelnobex.android.latch.model")
public abstract class TotpTestCase extends ServerTestCase {

    /** The key of RFC 6238's SHA-1 test vectors ("12345678901234567890") in Base32. */
    protected static final String RFC_SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    protected String session;

    @Before
    public void signIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowView.setUseRealViewAnimations(true);
        session = Host.signIn(server, "user@example.com", "secret123");
    }

    /** Moves the app's clock on, running the frames and timers that come due, and draws the windows. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Host.drawWindows();
    }

    /** Like ServerTestCase.waitUntil, with the app's clock moving on meanwhile (a layout pass waits on a frame). */
    protected static void waitUntil(BooleanSupplier condition) {
        ServerTestCase.waitUntil(() -> {
            advance(20);
            return condition.getAsBoolean();
        });
    }

    /** A tap on the view, and what it posts. */
    protected static void click(View view) {
        view.performClick();
        advance(20);
    }

    /** The dashboard as the app opens it for the signed-in user, once it holds the user's data from the server. */
    protected static DashboardActivity dashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitUntil(() -> LatchApplication.getInstance().getLatchManager().getServiceOrNull("ROOT") != null);
        return dashboard;
    }

    /** Calls the API as another of the user's clients would, e.g. to add an account from another device. */
    protected JSONObject api(String method, String path, String form) throws Exception {
        return ServerApi.call(server, session, method, path, form);
    }

    /** The user's TOTP accounts as the server keeps them, by id. */
    protected JSONObject serverTotps() throws Exception {
        return api("GET", "applications", null).getJSONObject("totp");
    }

    /** The server's account with that name, or null. */
    protected JSONObject serverTotp(String name) throws Exception {
        JSONObject all = serverTotps();
        for (java.util.Iterator<String> ids = all.keys(); ids.hasNext(); ) {
            JSONObject totp = all.getJSONObject(ids.next());
            if (name.equals(totp.getString("name"))) {
                return totp;
            }
        }
        return null;
    }

    /** Whether the server holds an account with that name. */
    protected boolean added(String name) {
        try {
            return serverTotp(name) != null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The child of the list (a row) that shows the text. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

}
