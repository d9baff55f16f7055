/*
 * Supplies one value on demand, typed Object so callers cast it.
 */
package provider;

public interface ValueSource {
    Object get();
}
