/*
 * Drives TaskRunnable with numeric task codes and two arguments, and checks what each code leaves
 * behind. Codes 16 to 18 fill NativeScope's static breadcrumb, user and trace arrays through a d_2
 * observer. Codes 22 to 27 write or delete JSON files in the directory given to g_2, and 19
 * removes a replay directory. The failures test drives the remaining codes into errors that must
 * be logged, not thrown. Codes 12 and 10 cover AnrIntegration's lock and a timeout handed to a
 * callback.
 */
package app.bridge;

import static org.junit.Assert.*;

import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.anr.*;
import io.sentry.android.core.internal.util.r_2;
import io.sentry.android.replay.util.*;
import io.sentry.cache.g_2;
import io.sentry.e_2;
import io.sentry.ndk.NativeScope;
import io.sentry.protocol.*;
import io.sentry.protocol.c_2;
import java.io.*;
import java.nio.file.Files;
import java.time.Instant;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import replaytasks.PreviousReplayFinalizer;

@RunWith(RobolectricTestRunner.class)
public class SentryTasksTest {
    /**
     * Runs the task on the calling thread, so its effects can be asserted on the next line.
     */
    static void run(int t, Object a, Object b) {
        new TaskRunnable(t, a, b).run();
    }

    static String read(File d, String n) throws Exception {
        return Files.readString(new File(d, n).toPath());
    }

    @Before
    public void reset() {
        // NativeScope's fields are static and outlive a test, so a value left by an earlier test
        // could otherwise satisfy an assertion.
        NativeScope.breadcrumb = NativeScope.user = NativeScope.trace = null;
    }

    @Test
    public void scopeSync() throws Exception {
        j6_2 o = new j6_2();
        var obs = new io.sentry.android.ndk.d_2(o, new NativeScope());
        e_2 c = new e_2();
        c.i = j5_2.WARNING;
        c.d = "m";
        // The breadcrumb array holds the level in lower case, the message, two empty slots, an
        // ISO-8601 timestamp at index 4, and the data as JSON at index 5, which stays null while
        // the data map is empty.
        run(16, obs, c);
        String[] b = NativeScope.breadcrumb;
        assertArrayEquals(new String[]{"warning", "m", null, null, b[4], null}, b);
        // The timestamp string must parse back to the same epoch milliseconds as c.b().
        assertEquals(c.b().getTime(), Instant.parse(b[4]).toEpochMilli());
        c.f.put("k", 1);
        run(16, obs, c);
        assertEquals("{\"k\":1}", NativeScope.breadcrumb[5]);
        i0_2 u = new i0_2();
        u.a = "e";
        u.b = "id";
        u.c = "n";
        u.d = "ip";
        // User fields land in the order b, a, d, c, so the array reads id, e, ip, n.
        run(17, obs, u);
        assertArrayEquals(new String[]{"id", "e", "ip", "n"}, NativeScope.user);
        // A null user clears the array instead of leaving the previous user in place.
        run(17, obs, null);
        assertNull(NativeScope.user);
        run(18, obs, new v6(v_2.b, "s"));
        assertArrayEquals(new String[]{v_2.b.toString(), "s"}, NativeScope.trace);
        File d = Files.createTempDirectory("c").toFile();
        g_2 g = new g_2(o, d);
        // Codes 22, 26, 25 and 27 write user.json, transaction.json, replay.json and
        // contexts.json; strings are stored as quoted JSON and an empty c_2 as {}.
        run(22, g, u);
        run(26, g, "tx");
        run(25, g, v_2.b);
        run(27, g, new c_2());
        assertEquals("\"tx\" \"" + v_2.b + "\" {} true", read(d, "transaction.json") + " " + read(d, "replay.json")
                + " " + read(d, "contexts.json") + " " + read(d, "user.json").contains("\"b\":\"id\""));
        // Passing null to codes 22 and 26 deletes their files rather than writing a null.
        run(22, g, null);
        run(26, g, null);
        assertFalse(new File(d, "user.json").exists() || new File(d, "transaction.json").exists());
        // Code 23 appends one line per breadcrumb, so two calls give two lines.
        run(23, g, c);
        run(23, g, c);
        assertEquals(2, read(d, "breadcrumbs.json").split("\n").length);
        var cap = new io.sentry.android.replay.capture.f_2();
        // Code 19 deletes the directory together with the files written above, and sets the
        // capture's segmentId to -1.
        run(19, d, cap);
        assertFalse(d.exists());
        assertEquals(-1, cap.segmentId);
    }

    @Test
    public void failures() throws Exception {
        var log = new ArrayList<String>();
        // Only i and m record a "LEVEL message" entry; g is ignored.
        ILogger l = new ILogger() {
            public void i(j5_2 v, String m, Throwable e) { log.add(v + " " + m); }
            public void g(j5_2 v, Throwable e, String m) { }
            public void m(j5_2 v, String m) { i(v, m, null); }
        };
        j6_2 o = new j6_2();
        o.setLogger(l);
        Runnable bad = () -> { throw new IllegalStateException(); };
        // Code 14 closes the d_2 and turns its IOException into one WARNING entry.
        run(14, new AnrProfilingIntegration(l), new d_2() {
            public void close() throws IOException { throw new IOException(); }
        });
        // Runs on a second thread, which is joined before the log is counted.
        Thread t = new Thread(() -> run(15, new r_2(), l));
        t.start();
        t.join();
        run(20, new PreviousReplayFinalizer(null) {
            public void run() { bad.run(); }
        }, o);
        // Code 21 logs the i label after "Failed to execute task "; a plain Runnable has no label,
        // so that message ends in a space.
        run(21, new i("lbl", bad), new h_2(o));
        run(21, bad, new h_2(o));
        // The directory does not exist, so the file work of codes 23 and 24 fails and must only be
        // logged.
        g_2 c = new g_2(o, new File("/no/such"));
        run(23, c, new e_2());
        run(24, c, bad);
        // Seven failing runs give seven entries, one each; entries 0, 3 and 4 come from code 14
        // and the two code 21 runs.
        assertEquals(7, log.size());
        assertEquals("WARNING Failed to close AnrProfileManager|ERROR Failed to execute task lbl|ERROR Failed to execute task ",
                log.get(0) + "|" + log.get(3) + "|" + log.get(4));
    }

    @Test
    public void anr() {
        int[] n = {0};
        var a = new AnrIntegration() {
            public void e(SentryAndroidOptions o) { n[0]++; throw new IllegalStateException(); }
        };
        // The exception escapes, but the lock on a.c must still be released afterwards.
        assertThrows(IllegalStateException.class, () -> run(12, a, null));
        assertFalse(a.c.lock.isLocked());
        a.b = true;
        // With a.b set, e is not called. A call would raise n to 2 before throwing, but the sum
        // checked below shows n stayed at 1.
        run(12, a, null);
        assertFalse(a.c.lock.isLocked());
        // Code 10 passes the a4 options' shutdown timeout to the callback, so n ends at 1 plus
        // that timeout.
        run(10, new a4(new j6_2()), (e1_2) ms -> n[0] += ms);
        assertEquals(1 + new j6_2().getShutdownTimeoutMillis(), n[0]);
    }
}
