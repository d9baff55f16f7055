// Stand-in for Sentry's replay capture strategy (obfuscated name f_2).
package io.sentry.android.replay.capture;

public class f_2 {
    public int segmentId;

    public void k(int segmentId) {
        this.segmentId = segmentId;
    }
}
