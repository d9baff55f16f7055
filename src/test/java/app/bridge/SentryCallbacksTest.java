/*
 * Plain JUnit tests that call the callbacks' short-named methods on a z0_2 and check its fields
 * afterwards. They cover each kind's data, baggage values, which transaction is cleared or set,
 * value reading and dispatcher kinds.
 */
package app.bridge;

import static org.junit.Assert.*;

import app.sentry.SentryTaskDispatcher;
import com.getcapacitor.*;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.internal.gestures.f_2;
import io.sentry.protocol.v_2;
import io.sentry.vendor.gson.stream.a_2;
import org.junit.Test;

public class SentryCallbacksTest {
    @Test
    public void bridge() throws Exception {
        z0_2 s = new z0_2();
        String[] js = {"{id:'7',ip_address:'ip'}", "{level:'warning'}", "{key:'c',value:{}}",
                "{key:'x',value:2}", "{key:'t',value:'v'}"};
        // t runs over kinds 3 to 7, and each kind takes js[t - 3].
        for (int t = 3; t < 8; t++) {
            PluginCall c = new PluginCall(new JSObject(js[t - 3]));
            new PluginResultCallback(c, t).g(s);
            assertNotNull(c.resolved);
        }
        // One string checks all five kinds: id 7 and ip, level WARNING from warning, context {},
        // extra 2 and tag v.
        assertEquals("7 ip WARNING {} 2 v", s.user.b + " " + s.user.d + " " + s.breadcrumbs.get(0).i + " "
                + s.contexts.get("c") + " " + s.extras.get("x") + " " + s.tags.get("t"));
    }

    @Test
    public void baggage() throws Exception {
        z0_2 s = new z0_2();
        j6_2 o = new SentryAndroidOptions();
        new CompositeCallback(0, null, new JSObject("{dsn:'https://pk@h/1',release:'r',environment:'e'}")).d(o);
        // b is captured first so that later writes into it can be read back.
        c_2 b = (c_2) s.H().fourth;
        var cb = new CompositeCallback(0, s, o);
        cb.a(s.H());
        s.replayId = new v_2();
        o.setRelease("r2");
        cb.a(s.H());
        // After the second a call, b still shows release r and no replay id, so the first values
        // written stay.
        assertEquals(s.H().second + " pk r e null", b.get("sentry-trace_id") + " " + b.get("sentry-public_key")
                + " " + b.get("sentry-release") + " " + b.get("sentry-environment") + " " + b.get("sentry-replay_id"));
        // A fresh c_2 in fourth does take the replay id on the next a call.
        s.H().fourth = b = new c_2();
        cb.a(s.H());
        assertEquals(s.replayId.toString(), b.get("sentry-replay_id"));
    }

    @Test
    public void spans() {
        r6_2 own = new r6_2(), other = new r6_2();
        f_2 g = new f_2();
        g.e = own;
        z0_2 s = new z0_2();
        // Each pair is a kind and its second argument; b(other) keeps the transaction and b(own)
        // clears it.
        for (Object[] tf : new Object[][]{{3, own}, {4, own}, {0, g}}) {
            var cb = new CompositeCallback((int) tf[0], tf[1], s);
            s.transaction = own;
            cb.b(other);
            assertSame(own, s.transaction);
            cb.b(own);
            assertNull(s.transaction);
        }
        // Kind 5 sets own as the transaction; after s.C(), kind 0 with g sets other.
        new CompositeCallback(5, null, own).g(s);
        assertSame(own, s.transaction);
        s.C();
        new CompositeCallback(0, g, other).g(s);
        assertSame(other, s.transaction);
    }

    @Test
    public void read() {
        // Input and expected pairs: 12 must come back as a Long, 1.5 as a Double, a1 as the same
        // string.
        Object[] io = {"12", 12L, "1.5", 1.5, "a1", "a1"};
        for (int k = 0; k < 6; k += 2) {
            assertEquals(io[k + 1], new CompositeCallback(0, new b2_2(), new c2_2(new a_2((String) io[k]))).f());
        }
    }

    @Test
    public void scope() {
        u3[] got = {null};
        z0_2 s = new z0_2() {
            // Records the argument O receives, then calls through.
            public void O(u3 c) { got[0] = c; super.O(c); }
        };
        s.replayId = new v_2();
        s.breadcrumbs.add(null);
        // Kinds 21, 22 and 0 run in order on one s; the asserts then find v_2.b as the replay id,
        // no breadcrumbs, and s.H() as the recorded holder.
        for (int k : new int[]{21, 22, 0}) {
            new SentryTaskDispatcher(k).g(s);
        }
        assertEquals(v_2.b, s.replayId);
        assertTrue(s.breadcrumbs.isEmpty());
        assertSame(s.H(), ((com.getcapacitor.plugin.c_2) got[0]).holder);
    }
}
