// Stand-in for Sentry's auto-closable lock (obfuscated name a_2).
package io.sentry.util;

import io.sentry.s_2;

import java.util.concurrent.locks.ReentrantLock;

public class a_2 {
    public final ReentrantLock lock = new ReentrantLock();

    public s_2 a() {
        lock.lock();
        return lock::unlock;
    }
}
