/*
 * formatDate renders a Date as UTC ISO-8601 text with milliseconds; deleteFile removes a whole
 * tree depth first.
 */
package common;

import java.io.File;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/** Date formatting and file helpers. */
public final class Utils {
    /**
     * withZone is required: formatting an Instant with a pattern and no zone throws.
     */
    private static final DateTimeFormatter ISO_UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Utils() {
    }

    public static String formatDate(Date date) {
        return ISO_UTC.format(date.toInstant());
    }

    public static void deleteFile(File file) {
        if (file == null) {
            return;
        }
        // listFiles is null for a plain file or an unreadable directory, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // A directory is deleted only after its children; failures are ignored.
        file.delete();
    }
}
