// Stand-in for Sentry's ActivityLifecycleIntegration.
package io.sentry.android.core;

import io.sentry.i1_2;

public class ActivityLifecycleIntegration {
    public static void g(i1_2 ttid, i1_2 ttfd) {
        if (ttid != null) {
            ttid.finish();
        }
        if (ttfd != null) {
            ttfd.finish();
        }
    }
}
