/*
 * Static helpers that create platform privacy request builders, set the ads SDK name on a topics
 * request, and allow background activity starts on activity options.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;

public abstract class PrivacyApiHelper {
    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void newDeletionRequestBuilder() {
        // Creates a DeletionRequest builder and discards it.
        new DeletionRequest.Builder();
    }

    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Sets the fixed package string as the ads SDK name on the given builder and returns what
        // the setter returns.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    /**
     * Returns the options object the platform setter returns, with background activity starts
     * allowed.
     */
    public static ActivityOptions withBackgroundActivityStartMode(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
