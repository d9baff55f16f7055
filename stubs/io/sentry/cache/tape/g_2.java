// Stand-in for Sentry's file queue (obfuscated name g_2): appends each breadcrumb as a JSON line.
package io.sentry.cache.tape;

import io.sentry.e_2;
import io.sentry.j6_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class g_2 {
    private final j6_2 options;
    public final File file;

    public g_2(j6_2 options, File file) {
        this.options = options;
        this.file = file;
    }

    public void g(e_2 breadcrumb) throws IOException {
        Files.writeString(file.toPath(), options.getSerializer().a(breadcrumb) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
