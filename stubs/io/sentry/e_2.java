// Stand-in for Sentry's breadcrumb (obfuscated name e_2).
package io.sentry;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 {
    private final Date timestamp = new Date();
    public j5_2 i;
    public final ConcurrentHashMap<String, Object> f = new ConcurrentHashMap<>();
    // Message, category and type.
    public String d, g, e;

    public Date b() {
        return timestamp;
    }
}
