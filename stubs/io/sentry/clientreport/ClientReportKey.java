// Stand-in for Sentry's ClientReportKey: a reason and category pair.
package io.sentry.clientreport;

public final class ClientReportKey {
    public final String reason;
    public final String category;

    public ClientReportKey(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientReportKey k && reason.equals(k.reason) && category.equals(k.category);
    }

    @Override
    public int hashCode() {
        return reason.hashCode() * 31 + category.hashCode();
    }
}
