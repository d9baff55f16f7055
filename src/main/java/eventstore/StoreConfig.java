/*
 * Immutable store settings; EventDatabase keeps one in its config field.
 */
package eventstore;

public final class StoreConfig {
    // How many events one batch holds at most.
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
