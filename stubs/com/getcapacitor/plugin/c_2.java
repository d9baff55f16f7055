// Stand-in for a Capacitor plugin callback (obfuscated name c_2): records the propagation context it is given.
package com.getcapacitor.plugin;

import app.executor.Holder;

import io.sentry.u3;
import io.sentry.z0_2;

public class c_2 implements u3 {
    public final z0_2 scope;
    public final int kind;
    public Holder holder;

    public c_2(z0_2 scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void a(Holder holder) {
        this.holder = holder;
    }
}
