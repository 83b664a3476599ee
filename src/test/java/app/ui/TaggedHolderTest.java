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
    static ArrayList<?> a(Object... o) { return new ArrayList<>(List.of(o)); }
    static String g(TaggedHolder h) { return Arrays.toString((float[]) h.getSecond()); }

    @Test
    public void descriptionsStops() {
        N0_2 t = () -> new JSONObject(Map.of("a", 1)), f = JSONObject::new;
        assertEquals("OSOutcomeSourceBody{notificationIds=[], inAppMessagesIds=[]}OSInAppMessageTag{adds={}, removes=[]}"
                + "{\"from\":{},\"to\":{\"a\":1}}[0.3][0.0, 1.0][0.0, 0.5, 1.0]", "" + new TaggedHolder(9)
                + new TaggedHolder(3, new JSONObject(), new JSONArray()) + new TaggedHolder(4, t, f)
                + g(new TaggedHolder(a(7), a(.3f, 1f))) + g(new TaggedHolder(7, 8)) + g(new TaggedHolder(7, 8, 9)));
    }

    @Test
    public void cache() {
        int[] n = {0};
        var h = new TaggedHolder((c, l) -> { if (n[0]++ > 0) throw new Error(); return new X4.d_2(); });
        var s = Reflection.getOrCreateKotlinClass(String.class);
        assertSame(h.c(s, a(Reflection.typeOf(String.class))), h.c(s, a(Reflection.typeOf(String.class))));
        h.c(s, a());
        assertEquals("Failure(java.lang.Error)2", "" + h.c(s, a()) + n[0]);
    }

    @Test
    public void factoryTrackers() {
        var i = new v2.i_2();
        var c = RuntimeEnvironment.getApplication();
        var j = (v2.j_2) new TaggedHolder(new L0.C_2(c), () -> i).get();
        assertTrue(j.a == c && j.b == i);
        var h = new TaggedHolder(new N4.H_2(), new t0_2() {}, new A4.a_2());
        var s = h.getSessionEntry();
        assertEquals(List.of(List.of(), List.of(h.getAppOpenEntry(), s), List.of(s)), List.of(h.listForEntryAction(
                h1_2.h_2.APP_CLOSE), h.listForEntryAction(h1_2.h_2.APP_OPEN), h.listForEntryAction(h1_2.h_2.NOTIFICATION_CLICK)));
    }
}
