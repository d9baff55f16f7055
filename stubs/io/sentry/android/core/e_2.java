// Stand-in for Sentry's activity transaction callback (obfuscated name e_2): binds the span when the scope has none.
package io.sentry.android.core;

import io.sentry.k1_2;
import io.sentry.l4;
import io.sentry.z0_2;

public class e_2 extends l4 {
    public e_2(ActivityLifecycleIntegration integration, z0_2 scope, k1_2 span) {
        super(null, scope, span, 0);
    }
}
