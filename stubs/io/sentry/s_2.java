// Stand-in for Sentry's lock token (obfuscated name s_2): closing it releases the lock.
package io.sentry;

public interface s_2 extends AutoCloseable {
    @Override
    void close();
}
