// Stand-in for Sentry's scope callback (obfuscated name x3).
package io.sentry;

public interface x3 {
    void g(z0_2 scope);
}
