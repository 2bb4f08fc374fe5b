package com.pelnobex.android.latch;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import latchstub.LatchStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests of jobs that talk to the API: the stand-in server runs on localhost and the app's setting points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected LatchStubServer server;

    @Before
    public void startServer() throws Exception {
        server = LatchStubServer.start(0);
        System.setProperty("latch.api.url", server.baseUrl());
        Host.installProviders();
        Host.newProcess();
    }

    @After
    public void stopServer() {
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
}
