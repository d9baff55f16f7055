// Stand-in for Sentry's native scope library: keeps what each call was last given.
package io.sentry.ndk;

/**
 * Keeps only the last arguments; Sentry's NativeScope methods are native calls into sentry-native.
 */
public class NativeScope {
    // {level, message, category, type, timestamp, data}
    public static String[] breadcrumb;
    // {id, email, ipAddress, username}; null after nativeRemoveUser.
    public static String[] user;
    // {traceId, spanId}
    public static String[] trace;

    public static void nativeAddBreadcrumb(String level, String message, String category, String type, String timestamp, String data) {
        breadcrumb = new String[]{level, message, category, type, timestamp, data};
    }

    public static void nativeRemoveUser() {
        user = null;
    }

    public static void nativeSetUser(String id, String email, String ipAddress, String username) {
        user = new String[]{id, email, ipAddress, username};
    }

    public static void nativeSetTrace(String traceId, String spanId) {
        trace = new String[]{traceId, spanId};
    }
}
