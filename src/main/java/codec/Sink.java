package codec;

/**
 * Where a ValueWriter writes.
 */
public interface Sink {
}
