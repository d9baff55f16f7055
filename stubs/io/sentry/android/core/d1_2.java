// Stand-in for a Sentry Android holder of a shared lock (obfuscated name d1_2).
package io.sentry.android.core;

import io.sentry.util.a_2;

public final class d1_2 {
    public static final a_2 b = new a_2();
}
