/*
 * Each newDefault call returns a new instance with no state.
 */
package defaults;

/** The default value handed out when no specific one is asked for. */
public final class DefaultValues {
    public static DefaultValues newDefault() {
        return new DefaultValues();
    }
}
