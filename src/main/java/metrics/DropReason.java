/*
 * Reordering the constants would change what already stored counts mean.
 */
package metrics;

/**
 * Why events were dropped; the ordinal is the reason stored with a dropped count.
 */
public enum DropReason {
    INVALID_PAYLOD
}
