/*
 * A single constant, so every such result is the same object.
 */
package results;

/**
 * The result of a call that returns nothing.
 */
public enum UnitValue {
    INSTANCE
}
