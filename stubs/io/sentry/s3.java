// Stand-in for Sentry's options configuration callback (obfuscated name s3).
package io.sentry;

public interface s3 {
    void d(j6_2 options);
}
