/*
 * Starts one StubServer for the whole JVM run and publishes its base URL through the system
 * property ApiClient reads, logs a driver in by putting a server-issued token into UserStore, and
 * moves Robolectric's main looper on in steps until a test's condition holds. Tests call get
 * before building activities, so every request reaches this server.
 */
package com.qualanex.xlty.driver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.stub.server.Driver;
import com.qualanex.xlty.stub.server.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The server stand-in, started once for the whole run, with the app's base URL pointed at it; a
 * login of one of its drivers; and a wait that lets the main looper run until an answer has arrived.
 */
public final class TestServer {
    /**
     * Shared by all tests in the run and never stopped.
     */
    private static StubServer server;

    private TestServer() {
    }

    /**
     * synchronized so two callers cannot start two servers.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which baseUrl then reports.
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set only after a successful start; on IOException nothing is set and server stays
            // null, so the next call tries again.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Logs the driver in as LoginActivity keeps a login: the server's token goes into UserStore. */
    public static Driver logIn(Driver driver) {
        // No activity runs; only the stored token changes.
        UserStore.setToken(get().tokens().issue(driver));
        return driver;
    }

    /**
     * Runs the main looper, its clock moving on 100 ms a turn, until the condition holds; fails
     * after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time; the condition is first checked after
        // one turn, so even a condition that already holds costs 100 ms of looper clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // The short real sleep gives background threads, such as those carrying HTTP
                // answers, time to finish between looper turns.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
