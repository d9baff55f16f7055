/*
 * newBuilder returns a fresh ContextBuilder on every call.
 */
package transport;

import contexts.ContextBuilder;

public abstract class ContextFactory {
    public static ContextBuilder newBuilder() {
        return new ContextBuilder();
    }
}
