/*
 * Returns the value it was constructed with, unchanged, on every get call.
 */
package app.wrapper;

import provider.ValueSource;

public final class ValueHolder implements ValueSource {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
