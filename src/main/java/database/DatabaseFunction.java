/*
 * Same contract as DbFunction under another package; adds no methods.
 */
package database;

import eventstore.DbFunction;

public interface DatabaseFunction extends DbFunction {
}
