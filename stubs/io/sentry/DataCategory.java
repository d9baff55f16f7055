// Stand-in for Sentry's DataCategory.
package io.sentry;

import java.util.Locale;

public enum DataCategory {
    /**
     * Fewer categories than Sentry's.
     */
    ERROR, SESSION, TRANSACTION, REPLAY, ATTACHMENT;

    public String getCategory() {
        return name().toLowerCase(Locale.ROOT);
    }
}
