// Stand-in for Sentry's SentryOptions.
package io.sentry;

public class SentryOptions extends j6_2 {
    public static SentryOptions empty() {
        return new SentryOptions();
    }
}
