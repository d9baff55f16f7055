// Stand-in for a Sentry value type (obfuscated name t6_2).
package io.sentry;

public class t6_2 {
}
