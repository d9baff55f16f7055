// Stand-in for Sentry's AnrIntegration: e() marks the watchdog as started.
package io.sentry.android.core;

import io.sentry.util.a_2;

public class AnrIntegration {
    public final a_2 c = new a_2();
    public boolean b;

    public void e(SentryAndroidOptions options) {
        b = true;
    }
}
