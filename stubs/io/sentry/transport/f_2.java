// Stand-in for Sentry's time provider (obfuscated name f_2).
package io.sentry.transport;

public interface f_2 {
    long b();
}
