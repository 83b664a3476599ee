/*
 * Drives the launcher login screen and the home screen against the local API server. A good login
 * stores the wallet and a bearer token, and starts the home screen, whose slider then gets an
 * adapter. An empty or wrong password shows a dialog and stores no token, and a stopped server
 * hides the slider. Each test relies on ServerTest's per-test server and its await polling.
 */
package com.app.peselo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.app.peselo.ui.activity.*;
import com.app.peselo.util.imageslider.SliderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends ServerTest {

    /**
     * Reads the text of the dialog shown last, so call it only after a dialog has been shown.
     */
    private static String message() {
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    @Test
    public void loginOpensHome() throws Exception {
        FrontLogin front = login(USER, PASSWORD);
        await(front::isFinishing);
        assertEquals("50", App.preferences.getString("wallet"));
        assertTrue(App.preferences.getToken().matches("Bearer [0-9a-f-]{36}"));
        // The home screen is only recorded as a started intent. It is built from that intent next
        // so it gets the same extras.
        var home = shadowOf(front).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        SliderView slider = main.findViewById(R.id.slider_fragment);
        await(() -> slider.getAdapter() != null);
    }

    @Test
    public void refusedLogin() throws Exception {
        FrontLogin front = login(USER, "");
        assertEquals(front.getString(R.string.login_empty), message());
        // The message is read without await, so the empty-password check shows its dialog
        // synchronously on the click, and it is the only dialog shown so far.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        login(USER, "wrong");
        // The wrong password needs a round trip to the server, hence the polling.
        await(() -> "Wrong login".equals(message()));
        assertNull(App.preferences.getToken());
    }

    @Test
    public void failedSliderHides() throws Exception {
        // With the server stopped, the slider request fails, and the home screen must hide the
        // slider.
        server.stop();
        View slider = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.slider_fragment);
        await(() -> slider.getVisibility() == View.GONE);
    }
}
