// Stand-in for Sentry's propagation-context callback (obfuscated name u3).
package io.sentry;

import app.executor.Holder;

public interface u3 {
    void a(Holder propagationContext);
}
