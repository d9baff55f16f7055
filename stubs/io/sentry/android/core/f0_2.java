// Stand-in for a Sentry Android component (obfuscated name f0_2) that is handed a logger.
package io.sentry.android.core;

import io.sentry.ILogger;

public class f0_2 {
    public ILogger logger;

    public void f(ILogger logger) {
        this.logger = logger;
    }
}
