/*
 * Base for the Robolectric UI tests. Before each test it starts a fresh API server and points the
 * app's base URL at it, then stops the server afterwards, so server state such as wallets and
 * issued tokens never carries between tests. Helpers submit the login form, poll the main looper
 * until a condition holds, and chain a login into the home screen to capture the intent one of its
 * buttons starts. That last helper can also run with no active network.
 */
package com.app.peselo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.app.peselo.ui.activity.FrontLogin;
import com.app.peselo.ui.activity.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import w1.ImageConstants;

/** Starts the stand-in API server on a free port and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * LoginTest expects these credentials to log in successfully.
     */
    public static final String USER = "user@example.com", PASSWORD = "secret";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which port() reads back for the base URL.
        server = ApiServer.start(0);
        // BASE_URL is static, so every activity the test builds afterwards talks to this run's
        // server.
        ImageConstants.BASE_URL = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper's tasks until done holds, failing after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give the ten-second limit. Each round drains queued
        // main-looper tasks so callbacks posted by background work can run. The condition is
        // checked before the first idle, so one that is already true returns at once.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Rechecked after the loop so a timeout fails with an assertion instead of returning
        // silently.
        assertTrue(done.getAsBoolean());
    }

    /** Fills in and sends the launcher screen's login form. */
    public static FrontLogin login(String login, String password) {
        FrontLogin activity = Robolectric.buildActivity(FrontLogin.class).setup().get();
        activity.loginInput.setText(login);
        activity.passwordInput.setText(password);
        // The click only starts the login, so callers await its outcome themselves.
        activity.loginButton.performClick();
        return activity;
    }

    /** Logs the test user in from the app's start and returns what the home screen's button starts. */
    public static Intent fromHome(int button, boolean online) throws InterruptedException {
        login(USER, PASSWORD);
        // Waits for the token so the home screen is built already logged in.
        await(() -> App.preferences.getToken() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!online) {
            // Clearing the active network before the click makes the app see itself as offline.
            shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        main.findViewById(button).performClick();
        // Only the intent is returned, and the caller builds the target activity from it.
        return shadowOf(main).getNextStartedActivity();
    }
}
