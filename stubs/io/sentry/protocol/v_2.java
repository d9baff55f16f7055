// Stand-in for Sentry's id type (obfuscated name v_2): 32 lowercase hex digits.
package io.sentry.protocol;

import java.util.UUID;

public final class v_2 {
    public static final v_2 b = new v_2(new UUID(0, 0));
    private final String id;

    public v_2() {
        this(UUID.randomUUID());
    }

    public v_2(UUID uuid) {
        id = uuid.toString().replace("-", "");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2 other && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
