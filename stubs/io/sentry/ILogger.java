// Stand-in for Sentry's ILogger.
package io.sentry;

public interface ILogger {
    void i(j5_2 level, String message, Throwable error);

    void g(j5_2 level, Throwable error, String message);

    void m(j5_2 level, String message);
}
