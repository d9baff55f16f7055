// Stand-in for Sentry's contexts (obfuscated name c_2).
package io.sentry.protocol;

import java.util.concurrent.ConcurrentHashMap;

public class c_2 extends ConcurrentHashMap<String, Object> {
}
