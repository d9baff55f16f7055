// Stand-in for Sentry's continuation interception point (obfuscated name a_2): forwards it.
package io.sentry.config;

public final class a_2 {
    public static Object A(Object continuation) {
        return continuation;
    }
}
