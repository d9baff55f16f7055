// Stand-in for Sentry's random generator (obfuscated name h_2).
package io.sentry.util;

import java.security.SecureRandom;

public class h_2 {
    private final SecureRandom random = new SecureRandom();

    public void b(byte[] bytes) {
        random.nextBytes(bytes);
    }
}
