/*
 * Puts metadata into the map it was given and wraps payload and map in an EventRecord. Built
 * records share that map, so later addMetadata calls show in them.
 */
package transport;

import java.util.Map;

public final class EventBuilder {
    private final byte[] payload;
    private final Map<String, String> metadata;

    public EventBuilder(byte[] payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }

    public void addMetadata(String name, String value) {
        metadata.put(name, value);
    }

    public EventRecord build() {
        return new EventRecord(payload, metadata);
    }
}
