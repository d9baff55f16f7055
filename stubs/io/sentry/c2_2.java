// Stand-in for Sentry's object reader (obfuscated name c2_2) wrapping a JSON reader.
package io.sentry;

import io.sentry.vendor.gson.stream.a_2;

public class c2_2 {
    public final a_2 b;

    public c2_2(a_2 b) {
        this.b = b;
    }
}
