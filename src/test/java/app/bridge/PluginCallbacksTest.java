/*
 * Robolectric tests that build each bridge callback by hand, fire it once, and assert on what it
 * left behind: settled calls, queued runnables, added observers or stored arguments. TaskRunnable
 * is checked kind by kind, each given the object type that kind expects.
 */
package app.bridge;

import static org.junit.Assert.*;

import activity.*;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Binder;
import androidx.lifecycle.*;
import com.getcapacitor.*;
import com.getcapacitor.community.admob.banner.BannerExecutor;
import com.getcapacitor.community.admob.consent.AdConsentExecutor;
import com.getcapacitor.community.admob.interstitial.AdInterstitialExecutor;
import com.getcapacitor.cordova.MockCordovaWebViewImpl.CapacitorEvalBridgeMode;
import com.hihonor.ads.identifier.b_2;
import consent.ConsentError;
import fonts.TypefaceCallbackHandler;
import java.lang.reflect.Proxy;
import integrity.IntegrityResult;
import io.sentry.ILogger;
import io.sentry.android.core.f0_2;
import io.sentry.i1_2;
import org.apache.cordova.i0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PluginCallbacksTest {
    /**
     * A fresh call for each use, so resolved and rejected reflect one callback only.
     */
    static PluginCall c() {
        return new PluginCall(new JSObject());
    }

    @Test
    public void consent() {
        AdConsentExecutor e = new AdConsentExecutor();
        PluginCall a = c(), b = c(), s = c(), f = c(), t = c();
        // A null error resolves with status OBTAINED; a ConsentError rejects with its message,
        // here closed.
        new ConsentCallback(e, a).onConsentResult(null);
        new ConsentCallback(e, b).onConsentResult(new ConsentError(1, "closed"));
        // The consent-info success and failure paths split into resolve and reject in the same
        // way.
        new CompositeCallback(0, e, s).onConsentInfoUpdateSuccess();
        new PluginResultCallback(f, 0).onConsentInfoUpdateFailure(new ConsentError(2, "net"));
        // get() returns the activity without advancing its lifecycle; kind 0 resolves with its
        // local class name under activity.
        Activity ac = Robolectric.buildActivity(Activity.class).get();
        new TaskRunnable(0, ac, t).run();
        assertEquals("OBTAINED", a.resolved.opt("status"));
        assertEquals("closed", b.rejected);
        assertEquals("OBTAINED", s.resolved.opt("status"));
        assertEquals("net", f.rejected);
        assertEquals(ac.getLocalClassName(), t.resolved.opt("activity"));
    }

    @Test
    public void integrity() {
        PluginCall a = c(), b = c();
        new PluginResultCallback(a, 0).onSuccess(new IntegrityResult("tok"));
        new PluginResultCallback(b, 0).onFailure(new Exception("bad"));
        assertEquals("tok", a.resolved.opt("token"));
        assertEquals("bad", b.rejected);
    }

    @Test
    public void tasks() {
        DispatchQueue q = new DispatchQueue();
        Runnable r = () -> { };
        // Kind 1 enqueues the runnable; peek confirms it is at the head.
        new TaskRunnable(1, q, r).run();
        assertSame(r, q.queue.peek());
        Lifecycle l = new Lifecycle();
        LifecycleHost h = () -> l;
        LifecycleClient lc = new LifecycleClient() { };
        new TaskRunnable(2, h, lc).run();
        // The observer that kind 2 added is read back as a c_2 whose kind is 1 and which holds the
        // client and host passed.
        c_2 o = (c_2) l.observers.get(0);
        assertEquals(1, o.kind);
        assertSame(lc, o.client);
        assertSame(h, o.host);
        BannerExecutor be = new BannerExecutor();
        PluginCall p = c(), p1 = c(), p2 = c();
        // Kind 3 leaves be.visible false and resolves the call.
        new TaskRunnable(3, be, p).run();
        assertFalse(be.visible);
        assertNotNull(p.resolved);
        AdInterstitialExecutor ie = new AdInterstitialExecutor();
        ie.loaded = true;
        // With loaded true, the first kind 4 run resolves and the second rejects, so the first run
        // changes ie.
        new TaskRunnable(4, ie, p1).run();
        new TaskRunnable(4, ie, p2).run();
        assertNotNull(p1.resolved);
        assertNotNull(p2.rejected);
        CapacitorEvalBridgeMode m = new CapacitorEvalBridgeMode();
        i0_2 msg = new i0_2("");
        // Kind 5 hands the message to m, which records it in sent.
        new TaskRunnable(5, m, msg).run();
        assertSame(msg, m.sent.get(0));
        b_2 conn = new b_2();
        Binder bi = new Binder();
        new TaskRunnable(8, conn, bi).run();
        assertSame(bi, conn.binder);
        int[] n = new int[2];
        // The constructor with null first runs both lambdas once each; n counts the runs.
        new TaskRunnable(null, (i1_2) () -> n[0]++, () -> n[1]++).run();
        assertArrayEquals(new int[] {1, 1}, n);
        f0_2 f = new f0_2();
        // A proxy returning null from every method is enough, since only identity is checked after
        // kind 13.
        ILogger lg = (ILogger) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ILogger.class}, (x, y, z) -> null);
        new TaskRunnable(13, f, lg).run();
        assertSame(lg, f.logger);
        Typeface[] got = new Typeface[1];
        // Kind 99 hands the typeface to the lambda handler.
        new TaskRunnable(99, (TypefaceCallbackHandler) x -> got[0] = x, Typeface.DEFAULT).run();
        assertSame(Typeface.DEFAULT, got[0]);
    }
}
