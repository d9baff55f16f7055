/*
 * In the bridge tests, a null error resolves the call as OBTAINED.
 */
package consent;

/**
 * Told when a consent form closes; error is null when it closed without one.
 */
public interface ConsentResultListener {
    void onConsentResult(ConsentError error);
}
