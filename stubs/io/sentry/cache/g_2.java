// Stand-in for Sentry's scope cache (obfuscated name g_2): writes and deletes JSON files in its directory.
package io.sentry.cache;

import io.sentry.j5_2;
import io.sentry.j6_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Supplier;

public class g_2 {
    public final j6_2 a;
    // Gives the breadcrumbs.json queue, created on first use.
    public final Lazy b;
    private final File directory;

    public g_2(j6_2 options, File directory) {
        this.a = options;
        this.directory = directory;
        this.b = new Lazy(() -> new io.sentry.cache.tape.g_2(options, new File(directory, "breadcrumbs.json")));
    }

    public void k(String fileName) {
        new File(directory, fileName).delete();
    }

    public void p(Object value, String fileName) {
        try {
            Files.writeString(new File(directory, fileName).toPath(), a.getSerializer().a(value));
        } catch (IOException e) {
            a.getLogger().i(j5_2.ERROR, "Failed to write " + fileName, e);
        }
    }

    public static final class Lazy {
        private final Supplier<Object> factory;
        private Object value;

        Lazy(Supplier<Object> factory) {
            this.factory = factory;
        }

        public synchronized Object a() {
            if (value == null) {
                value = factory.get();
            }
            return value;
        }
    }
}
