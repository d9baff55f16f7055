/*
 * A task that produces one Object result, which callers cast.
 */
package sync;

public interface CriticalTask {
    Object executeTask();
}
