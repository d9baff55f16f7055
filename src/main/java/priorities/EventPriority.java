/*
 * Reordering changes what stored priority codes decode to through PriorityCodes.
 */
package priorities;

/**
 * Event priorities; the ordinal is the code stored with a context.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
