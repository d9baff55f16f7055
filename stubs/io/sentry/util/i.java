// Stand-in for Sentry's shared random holder (obfuscated name i).
package io.sentry.util;

public final class i {
    private static final h_2 SHARED = new h_2();

    public static h_2 a() {
        return SHARED;
    }
}
