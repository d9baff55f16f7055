/*
 * Checks SentryTaskDispatcher, whose constructor code picks its behaviour. For e(), code 8 gives a
 * hex id and code 23 a zeroed client report map. For code 0, b() follows SystemClock.
 * queryPlatformInfo returns package data or a string, depending on the code, and null when the
 * context fails.
 */
package app.sentry;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.os.SystemClock;
import io.sentry.DataCategory;
import io.sentry.clientreport.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SentryTaskDispatcherTest {
    static Object q(int k, Context c) {
        return new SentryTaskDispatcher(k).queryPlatformInfo(c);
    }

    @Test
    public void values() {
        for (int k = 0; k < 20; k++) {
            // Sampled twenty times: each value must be 12 hex digits, a literal 4, then 3 more hex
            // digits.
            String s = (String) new SentryTaskDispatcher(8).e();
            assertTrue(s, s.matches("[0-9a-f]{12}4[0-9a-f]{3}"));
        }
        // One entry per discard reason and data category pair, all 0; put throws, so the map is
        // unmodifiable.
        Map<Object, Number> m = (Map) new SentryTaskDispatcher(23).e();
        for (DiscardReason r : DiscardReason.values()) {
            for (DataCategory c : DataCategory.values()) {
                assertEquals(0, m.get(new ClientReportKey(r.getReason(), c.getCategory())).intValue());
            }
        }
        assertThrows(UnsupportedOperationException.class, () -> m.put(new ClientReportKey("x", "y"), null));
        var d = new SentryTaskDispatcher(0);
        long a = d.b();
        SystemClock.sleep(50);
        // Robolectric's clock advances by exactly the sleep, so the difference is exactly 50 ms.
        assertEquals(a + 50, d.b());
    }

    @Test
    public void platformInfo() {
        Context c = RuntimeEnvironment.getApplication();
        String p = c.getPackageName();
        assertEquals(p, ((PackageInfo) q(12, c)).packageName);
        assertEquals(p, ((PackageInfo) q(13, c)).packageName);
        // Code 14 answers with a string rather than an info object.
        assertEquals("BriraDor", q(14, c));
        assertEquals(p, ((ApplicationInfo) q(15, c)).packageName);
        assertEquals(p, ((ApplicationInfo) q(0, c)).packageName);
        var bad = new ContextWrapper(c) {
            public PackageManager getPackageManager() { throw new IllegalStateException(); }
            public ApplicationInfo getApplicationInfo() { throw new IllegalStateException(); }
        };
        // Every code swallows the context's exception and gives null.
        for (int k : new int[]{12, 13, 14, 15, 0}) {
            assertNull(q(k, bad));
        }
    }
}
