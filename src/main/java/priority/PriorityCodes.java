/*
 * Indexes values(), so code 2 gives HIGHEST and 3 throws ArrayIndexOutOfBoundsException.
 */
package priority;

import priorities.EventPriority;

public abstract class PriorityCodes {
    public static EventPriority fromCode(int code) {
        return EventPriority.values()[code];
    }
}
