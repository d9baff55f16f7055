// Stand-in for Sentry's value supplier callback (obfuscated name v1_2).
package io.sentry;

public interface v1_2 {
    Object f();
}
