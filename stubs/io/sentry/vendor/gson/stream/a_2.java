// Stand-in for Sentry's vendored JSON reader (obfuscated name a_2), over one raw token.
package io.sentry.vendor.gson.stream;

public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public long B() {
        return Long.parseLong(token);
    }

    public double A() {
        return Double.parseDouble(token);
    }

    public String C() {
        return token;
    }
}
