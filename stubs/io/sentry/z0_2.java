// Stand-in for Sentry's scope (obfuscated name z0_2): keeps what is set on it.
package io.sentry;

import app.executor.Holder;

import io.sentry.protocol.i0_2;
import io.sentry.protocol.v_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class z0_2 {
    public i0_2 user;
    public final List<e_2> breadcrumbs = new ArrayList<>();
    public final Map<String, String> tags = new HashMap<>();
    public final Map<String, Object> extras = new HashMap<>();
    public final io.sentry.protocol.c_2 contexts = new io.sentry.protocol.c_2();
    public k1_2 transaction;
    public v_2 replayId = v_2.b;
    // second is the trace id, fourth the baggage.
    public final Holder propagationContext = new Holder();

    public z0_2() {
        propagationContext.second = new v_2();
        propagationContext.fourth = new c_2();
    }

    public Holder H() {
        return propagationContext;
    }

    public v_2 G() {
        return replayId;
    }

    public void C() {
        transaction = null;
    }

    public void P(w5_2 callback) {
        callback.b(transaction);
    }

    public void n(v_2 replayId) {
        this.replayId = replayId;
    }

    public void t() {
        breadcrumbs.clear();
    }

    public void O(u3 callback) {
        callback.a(propagationContext);
    }
}
