/*
 * Gives Holder typed priority and extras fields. build copies them into fourth and third,
 * overriding those slots, then lets Holder build.
 */
package contexts;

import app.executor.Holder;

import priorities.EventPriority;

import transport.RequestContext;

/**
 * The RequestContext builder under the names its readers of stored contexts use.
 */
public final class ContextBuilder extends Holder {
    public EventPriority priority;
    public byte[] extras;

    @Override
    public RequestContext build() {
        fourth = priority;
        third = extras;
        return super.build();
    }
}
