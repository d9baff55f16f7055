/*
 * Kept at runtime for ActionRegistry.register; a handler class without it fails registration.
 */
package com.lorradex.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The action ids a handler is registered under.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionIds {
    int[] ids();
}
