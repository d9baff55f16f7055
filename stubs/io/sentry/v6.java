// Stand-in for Sentry's span context (obfuscated name v6): trace id and span id.
package io.sentry;

import io.sentry.protocol.v_2;

public class v6 {
    public final v_2 a_5;
    public final String b;

    public v6(v_2 a_5, String b) {
        this.a_5 = a_5;
        this.b = b;
    }
}
