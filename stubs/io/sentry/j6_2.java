// Stand-in for Sentry's options (obfuscated name j6_2): holds what is set on it.
package io.sentry;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class j6_2 {
    private final Serializer serializer = new Serializer();
    /**
     * Starts as a Logcat logger; Sentry's starts as a no-op logger and wraps a set one in a
     * DiagnosticLogger.
     */
    private ILogger logger = new LogcatLogger();
    private String dsn;
    private String release;
    private String environment;

    public Serializer getSerializer() {
        return serializer;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public String getDsn() {
        return dsn;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    /**
     * Parses anew on each call and keeps only the user info; Sentry's parses once into a Dsn and
     * rejects an invalid DSN.
     */
    public ParsedDsn retrieveParsedDsn() {
        return new ParsedDsn(URI.create(dsn).getUserInfo());
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    /**
     * Fixed here; in Sentry's options 2000 is a settable default.
     */
    public long getShutdownTimeoutMillis() {
        return 2000;
    }

    public static final class ParsedDsn {
        // The public key.
        public final String b;

        public ParsedDsn(String b) {
            this.b = b;
        }
    }

    public static final class Serializer {
        public String a(Object value) {
            if (value instanceof Map || value instanceof Collection) {
                return JSONObject.wrap(value).toString();
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object v = field.get(value);
                    // Values org.json cannot wrap (enums, ids) are written as their text.
                    fields.put(field.getName(), v == null || JSONObject.wrap(v) != null ? v : v.toString());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return fields.isEmpty() ? JSONObject.quote(value.toString()) : new JSONObject(fields).toString();
        }
    }

    public static final class LogcatLogger implements ILogger {
        @Override
        public void i(j5_2 level, String message, Throwable error) {
            // DEBUG..ERROR line up with Log.DEBUG..Log.ERROR.
            Log.println(Log.DEBUG + level.ordinal(), "Sentry", error == null ? message : message + '\n' + Log.getStackTraceString(error));
        }

        @Override
        public void g(j5_2 level, Throwable error, String message) {
            i(level, message, error);
        }

        @Override
        public void m(j5_2 level, String message) {
            i(level, message, null);
        }
    }
}
