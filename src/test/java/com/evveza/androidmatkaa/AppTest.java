/*
 * Base for the Robolectric tests: each test gets a fresh test server and an AppConfig.baseUrl
 * pointed at it. Helpers log a user in, start screens, click views and pump the main looper until
 * server replies land.
 */
package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.handlers.AppConfig;
import stubs.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Starts the stand-in server for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Built with 0, and the real port is read back through port(), so the app's URL is rebuilt
        // for every test.
        server = new StubServer(0);
        // The trailing slash lets screens append endpoint names such as place_bet.php directly.
        AppConfig.baseUrl = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Stores what a log-in as this user stores. */
    protected void loggedIn(String username) {
        // Writes session, mobile and wallet into the "cuevasoft" file the screens read; the wallet
        // is stored as a string, so 1000 becomes "1000". apply() updates the in-memory preferences
        // at once, so a screen started next sees them.
        context().getSharedPreferences("cuevasoft", 0).edit().putString("session", server.login(username))
                .putString("mobile", server.users.get(username).mobile)
                .putString("wallet", "" + server.users.get(username).wallet).apply();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String prefs(String key) {
        return context().getSharedPreferences("cuevasoft", 0).getString(key, null);
    }

    protected static <T extends Activity> T start(Class<T> screen, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // setup() drives the activity through create, start and resume, so onCreate has run and
        // its request is queued.
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives replies ten seconds before the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Volley delivers replies on the main looper, which Robolectric runs only when idled;
            // the sleep lets network threads progress between passes.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    protected static void waitForToast(String text) throws InterruptedException {
        // Only the most recent toast counts.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs any work the click posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
