package com.pelnobex.android.latch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import latchstub.LatchStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Tests of jobs that talk to the API: the stand-in server runs on localhost and the app's setting points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected LatchStubServer server;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = LatchStubServer.start(0);
        System.setProperty("latch.api.url", server.baseUrl());
        Host.installProviders();
        Host.newProcess();
    }

    /** Starts the screen; it is closed after the test. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Closes the screens that start opened, ending their compositions and effects before Robolectric empties the main
     * thread's queue between tests (a Compose wake-up dropped with it is made up for by ComposeNodes.run), then stops
     * the server.
     */
    @After
    public void stopServer() {
        if (!started.isEmpty()) {
            for (ActivityController<? extends Activity> controller : started) {
                controller.pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        System.clearProperty("latch.api.url");
    }

    /** Runs the main thread while the app's requests come back, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
