// Stand-in for Sentry's level enum (obfuscated name j5_2).
package io.sentry;

public enum j5_2 {
    DEBUG, INFO, WARNING, ERROR
}
