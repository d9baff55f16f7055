// Stand-in for Sentry's span interface (obfuscated name k1_2).
package io.sentry;

public interface k1_2 {
}
