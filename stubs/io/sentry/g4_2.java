// Stand-in for a Sentry marker interface (obfuscated name g4_2).
package io.sentry;

public interface g4_2 {
}
