package activity;

/**
 * A part that follows a LifecycleHost's lifecycle.
 */
public interface LifecycleClient {
}
