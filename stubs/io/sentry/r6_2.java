// Stand-in for Sentry's span class (obfuscated name r6_2).
package io.sentry;

public class r6_2 implements k1_2 {
}
