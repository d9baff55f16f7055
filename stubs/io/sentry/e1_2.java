// Stand-in for Sentry's flushable client (obfuscated name e1_2).
package io.sentry;

public interface e1_2 {
    void a(long timeoutMillis);
}
