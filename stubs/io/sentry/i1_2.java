// Stand-in for Sentry's finishable span (obfuscated name i1_2).
package io.sentry;

public interface i1_2 {
    void finish();
}
