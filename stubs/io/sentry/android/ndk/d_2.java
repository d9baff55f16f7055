// Stand-in for Sentry's NDK scope observer (obfuscated name d_2).
package io.sentry.android.ndk;

import io.sentry.j6_2;
import io.sentry.ndk.NativeScope;

public class d_2 {
    public final j6_2 a;
    public final NativeScope b;

    public d_2(j6_2 a, NativeScope b) {
        this.a = a;
        this.b = b;
    }
}
