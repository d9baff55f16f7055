/*
 * Declares writing an object or a long into a Sink.
 */
package codec;

import java.io.IOException;

public interface ValueWriter {
    public ValueWriter writeObject(Sink sink, Object value) throws IOException;

    /**
     * Primitive overload; writeObject would need the long boxed.
     */
    public ValueWriter writeLong(Sink sink, long value) throws IOException;
}
