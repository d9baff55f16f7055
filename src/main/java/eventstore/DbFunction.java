/*
 * Typed Object in and out, so implementations cast the database and callers cast the result.
 */
package eventstore;

/**
 * Work run on an open SQLiteDatabase.
 */
public interface DbFunction {
    Object apply(Object database);
}
