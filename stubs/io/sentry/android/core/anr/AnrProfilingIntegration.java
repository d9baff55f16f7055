// Stand-in for Sentry's AnrProfilingIntegration.
package io.sentry.android.core.anr;

import io.sentry.ILogger;

public class AnrProfilingIntegration {
    public final ILogger i_2;

    public AnrProfilingIntegration(ILogger i_2) {
        this.i_2 = i_2;
    }
}
