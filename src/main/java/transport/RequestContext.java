/*
 * A value with three public final fields. builder() returns a Holder, whose build supplies the
 * backend name and casts its third and fourth slots into extras and priority.
 */
package transport;

import app.executor.Holder;

import priorities.EventPriority;

/**
 * Where events go: a backend, a priority and optional extras.
 */
public final class RequestContext {
    public final String backendName;
    public final EventPriority priority;
    public final byte[] extras;

    public RequestContext(String backendName, EventPriority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Holder builder() {
        return new Holder();
    }
}
