// Stand-in for Sentry's lazy value factory (obfuscated name d_2).
package io.sentry.util;

public interface d_2 {
    Object e();
}
