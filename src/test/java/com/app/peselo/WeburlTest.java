/*
 * Tests the web-offer screen reached from the home screen's web button. Online it lists two
 * offers. The first opens a play screen that credits points once a minute of play has passed. The
 * second opens a URL for a result and credits only when the user stays away long enough. Offline,
 * a dialog appears and no offers load. pass advances looper time, and server.wallet reads the
 * balance directly to check crediting.
 */
package com.app.peselo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.peselo.ui.activity.PlayTimeActivity;
import com.app.peselo.ui.activity.WeburlActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class WeburlTest extends ServerTest {

    /**
     * A negative offer opens the screen offline and clicks nothing. Otherwise it waits until both
     * offer rows exist and clicks the one at that position.
     */
    private static WeburlActivity open(int offer) throws Exception {
        WeburlActivity web = Robolectric.buildActivity(WeburlActivity.class, fromHome(R.id.web_button, offer >= 0))
                .setup().get();
        if (offer >= 0) {
            await(() -> web.binding.recyclerView.getChildCount() == 2);
            web.binding.recyclerView.getChildAt(offer).performClick();
        }
        return web;
    }

    /**
     * Advances the main looper's clock by the given seconds so timers fire. It then sleeps 300 ms
     * to let any request they started reach the server, and idles again to run the posted reply.
     */
    private static void pass(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playOffer() throws Exception {
        Intent play = shadowOf(open(0)).getNextStartedActivity();
        assertEquals("https://example.com/play", play.getStringExtra("url"));
        Robolectric.buildActivity(PlayTimeActivity.class, play).setup();
        // At 59 seconds the play time is not over, so the wallet still holds 50. One more second
        // reaches 60, and the 10-point credit brings it to 60.
        pass(59);
        assertEquals(50, server.wallet("1"));
        pass(1);
        await(() -> server.wallet("1") == 60);
    }

    @Test
    public void noNetwork() throws Exception {
        WeburlActivity web = open(-1);
        pass(1);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No internet connection", message.getText().toString());
        assertEquals(0, web.offerList.size());
    }

    @Test
    public void tabOfferDone() throws Exception {
        WeburlActivity web = open(1);
        assertEquals("https://example.com/visit",
                shadowOf(web).getNextStartedActivityForResult().intent.getDataString());
        // Sixty seconds away, then the result with request code 100 that the opened page would
        // deliver on return.
        pass(60);
        web.onActivityResult(100, 0, null);
        // The credit must raise the wallet from 50 to 70, and the watched flag and loading dialog
        // must be reset afterwards.
        await(() -> server.wallet("1") == 70 && !web.adWatched && !web.loadingDialog.isShowing());
    }

    @Test
    public void tabOfferNotDone() throws Exception {
        WeburlActivity web = open(1);
        // Returning after only 30 seconds is too early, so even 60 more seconds later nothing is
        // credited and the wallet stays at 50.
        pass(30);
        web.onActivityResult(100, 0, null);
        pass(60);
        assertFalse(web.adWatched);
        assertEquals(50, server.wallet("1"));
    }
}
