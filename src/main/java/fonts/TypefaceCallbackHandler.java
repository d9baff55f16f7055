/*
 * Has a single method, so a lambda can serve, as in the bridge tests.
 */
package fonts;

import android.graphics.Typeface;

/**
 * Told when a requested typeface is ready.
 */
public interface TypefaceCallbackHandler {
    void onTypefaceReady(Typeface typeface);
}
