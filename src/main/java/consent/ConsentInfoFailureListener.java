/*
 * Told with a ConsentError when a consent-info update fails.
 */
package consent;

public interface ConsentInfoFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
