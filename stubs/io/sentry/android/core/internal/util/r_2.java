// Stand-in for Sentry's frame metrics collector (obfuscated name r_2).
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public class r_2 {
    public Choreographer j;
}
