package app.wrapper;

import provider.ValueSource;

/**
 * get always returns the object passed to the constructor, which may be null.
 */
public final class ValueHolder implements ValueSource {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
