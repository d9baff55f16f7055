// Stand-in for Sentry's DiscardReason.
package io.sentry.clientreport;

import java.util.Locale;

public enum DiscardReason {
    /**
     * Fewer reasons than Sentry's.
     */
    QUEUE_OVERFLOW, NETWORK_ERROR, SAMPLE_RATE, BEFORE_SEND, EVENT_PROCESSOR, RATELIMIT_BACKOFF;

    public String getReason() {
        return name().toLowerCase(Locale.ROOT);
    }
}
