// Stand-in for Sentry's baggage (obfuscated name c_2): a map of entries, open for changes while e is set.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private final Map<String, String> entries = new HashMap<>();
    public boolean e = true;
    // The sample rand.
    public Object c;

    public void b(String key, String value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public String get(String key) {
        return entries.get(key);
    }
}
