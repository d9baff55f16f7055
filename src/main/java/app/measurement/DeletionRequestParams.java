package app.measurement;

/**
 * Request parameters handed to MeasurementClient.
 */
public final class DeletionRequestParams {
}
