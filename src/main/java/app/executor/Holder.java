/*
 * Holds three untyped slots (second, third and fourth) and a backend name. setBackendName returns
 * the holder so calls can chain. build casts fourth to EventPriority and third to byte[], so any
 * other type in those slots throws ClassCastException.
 */
package app.executor;

import priorities.EventPriority;

import transport.RequestContext;

/**
 * Builds a RequestContext from the backend name, third (the extras) and fourth (the priority).
 * Other callers keep their own values in the same fields.
 */
public class Holder {
    public Object second;
    public Object third;
    public Object fourth;
    private String backendName;

    public Holder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public RequestContext build() {
        return new RequestContext(backendName, (EventPriority) fourth, (byte[]) third);
    }
}
