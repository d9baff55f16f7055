// Stand-in for Sentry's options holder (obfuscated name a4).
package io.sentry;

public class a4 {
    private final j6_2 options;

    public a4(j6_2 options) {
        this.options = options;
    }

    public j6_2 getOptions() {
        return options;
    }
}
