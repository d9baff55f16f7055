// Stand-in for Sentry's gesture listener (obfuscated name f_2): e is its active span.
package io.sentry.android.core.internal.gestures;

import io.sentry.k1_2;

public class f_2 {
    public k1_2 e;
}
