/*
 * toBuilder copies the metadata into a new HashMap, so builder edits leave this record's map
 * alone, but the payload array is shared.
 */
package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * A stored event's payload and its metadata by name.
 */
public final class EventRecord {
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventRecord(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(payload, new HashMap<>(metadata));
    }
}
