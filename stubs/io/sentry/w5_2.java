// Stand-in for Sentry's transaction callback (obfuscated name w5_2).
package io.sentry;

public interface w5_2 {
    void b(k1_2 span);
}
