// Stand-in for Sentry's JSON deserializer (obfuscated name b2_2).
package io.sentry;

public class b2_2 {
}
