// Stand-in for a Sentry options callback (obfuscated name t3).
package io.sentry;

public interface t3 {
    void a(t6_2 value);

    void d(SentryOptions options);
}
