/*
 * A method-free type; EventDatabase implements it and EventUploader holds one.
 */
package eventstore;

public interface HealthMetricsStore {
}
