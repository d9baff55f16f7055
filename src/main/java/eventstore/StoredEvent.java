/*
 * Pairs an events-table row id with its context and record; toIdList reads the id.
 */
package eventstore;

import transport.EventRecord;
import transport.RequestContext;

public final class StoredEvent {
    public final long id;
    public final RequestContext context;
    public final EventRecord event;

    public StoredEvent(long id, RequestContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
