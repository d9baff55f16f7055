// Stand-in for Sentry's gesture transaction callback (obfuscated name l4): binds the span when the scope has none.
package io.sentry;

import io.sentry.android.core.internal.gestures.f_2;

public class l4 implements w5_2 {
    private final z0_2 scope;
    private final k1_2 span;

    public l4(f_2 gestureListener, z0_2 scope, k1_2 span, int kind) {
        this.scope = scope;
        this.span = span;
    }

    @Override
    public void b(k1_2 transaction) {
        if (transaction == null) {
            scope.transaction = span;
        }
    }
}
