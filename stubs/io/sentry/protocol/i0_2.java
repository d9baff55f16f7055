// Stand-in for Sentry's user (obfuscated name i0_2).
package io.sentry.protocol;

public class i0_2 {
    // Email, id, username and ip address.
    public String a, b, c, d;
}
