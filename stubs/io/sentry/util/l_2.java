// Stand-in for Sentry's hex writer (obfuscated name l_2).
package io.sentry.util;

public final class l_2 {
    public static void a(char[] dest, long value) {
        for (int k = 15; k >= 0; k--, value >>>= 4) {
            dest[k] = Character.forDigit((int) (value & 15), 16);
        }
    }
}
