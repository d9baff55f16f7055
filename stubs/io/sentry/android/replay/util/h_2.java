// Stand-in for Sentry's replay executor (obfuscated name h_2).
package io.sentry.android.replay.util;

import io.sentry.j6_2;

public class h_2 {
    public final j6_2 b;

    public h_2(j6_2 b) {
        this.b = b;
    }
}
