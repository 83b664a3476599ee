/*
 * Robolectric tests for TaggedHolder, whose constructors take a tag or other arguments. They check
 * its string forms and the float arrays some constructors keep. They also check that repeated
 * calls with equal arguments reuse one result. The last test covers an object built from a context
 * and a config, and the entry lists returned per entry action.
 */
package app.ui;

import static org.junit.Assert.*;
import com.onesignal.*;
import java.util.*;
import kotlin.jvm.internal.Reflection;
import org.json.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    static ArrayList<?> list(Object... items) { return new ArrayList<>(List.of(items)); }
    /**
     * getSecond is cast to float[], so this helper only fits holders whose second value is such an
     * array.
     */
    static String stops(TaggedHolder holder) { return Arrays.toString((float[]) holder.getSecond()); }

    @Test
    public void descriptionsStops() {
        N0_2 to = () -> new JSONObject(Map.of("a", 1)), from = JSONObject::new;
        // Six results are joined into one string so one assertion checks them all. The stops show
        // one given stop yielding [0.3], two int arguments giving [0.0, 1.0] and three giving
        // [0.0, 0.5, 1.0], evenly spaced from 0 to 1.
        assertEquals("OSOutcomeSourceBody{notificationIds=[], inAppMessagesIds=[]}OSInAppMessageTag{adds={}, removes=[]}"
                + "{\"from\":{},\"to\":{\"a\":1}}[0.3][0.0, 1.0][0.0, 0.5, 1.0]", "" + new TaggedHolder(9)
                + new TaggedHolder(3, new JSONObject(), new JSONArray()) + new TaggedHolder(4, to, from)
                + stops(new TaggedHolder(list(7), list(.3f, 1f))) + stops(new TaggedHolder(7, 8))
                + stops(new TaggedHolder(7, 8, 9)));
    }

    @Test
    public void cache() {
        int[] calls = {0};
        // The lambda throws on every call after its first, so any second call made through the
        // holder surfaces as an error.
        var holder = new TaggedHolder((c, l) -> { if (calls[0]++ > 0) throw new Error(); return new X4.d_2(); });
        var kClass = Reflection.getOrCreateKotlinClass(String.class);
        // Two calls with equal type-argument lists return the same object, so the lambda ran once
        // for that key.
        assertSame(holder.c(kClass, list(Reflection.typeOf(String.class))),
                holder.c(kClass, list(Reflection.typeOf(String.class))));
        // An empty type list is a new key, so the lambda runs a second time and throws.
        holder.c(kClass, list());
        // The error comes back as a failure result, and repeating the call returns it without
        // running the lambda again, so the count stays at 2.
        assertEquals("Failure(java.lang.Error)2", "" + holder.c(kClass, list()) + calls[0]);
    }

    @Test
    public void factoryTrackers() {
        var config = new v2.i_2();
        var context = RuntimeEnvironment.getApplication();
        var built = (v2.j_2) new TaggedHolder(new L0.C_2(context), () -> config).get();
        // Compared by identity, so the built object holds the very context and config passed in.
        assertTrue(built.a == context && built.b == config);
        var holder = new TaggedHolder(new N4.H_2(), new t0_2() {}, new A4.a_2());
        var session = holder.getSessionEntry();
        // APP_CLOSE gives no entries, APP_OPEN gives the app-open and session entries in that
        // order, and NOTIFICATION_CLICK gives only the session entry.
        assertEquals(List.of(List.of(), List.of(holder.getAppOpenEntry(), session), List.of(session)),
                List.of(holder.listForEntryAction(h1_2.h_2.APP_CLOSE), holder.listForEntryAction(h1_2.h_2.APP_OPEN),
                        holder.listForEntryAction(h1_2.h_2.NOTIFICATION_CLICK)));
    }
}
