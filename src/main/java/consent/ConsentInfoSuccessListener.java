/*
 * Told with no arguments when a consent-info update succeeds.
 */
package consent;

public interface ConsentInfoSuccessListener {
    void onConsentInfoUpdateSuccess();
}
