// Stand-in for a Sentry value type (obfuscated name j4).
package io.sentry;

public class j4 {
}
