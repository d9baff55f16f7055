// Stand-in for a lifecycle observer (obfuscated name c_2) joining a client to its host's lifecycle.
package androidx.lifecycle;

import activity.LifecycleClient;
import activity.LifecycleHost;

public class c_2 implements LifecycleObserver {
    public final int kind;
    public final LifecycleClient client;
    public final LifecycleHost host;

    public c_2(int kind, LifecycleClient client, LifecycleHost host) {
        this.kind = kind;
        this.client = client;
        this.host = host;
    }
}
