/*
 * Single-method contract that exposes a raw, untyped Set of keys.
 */
package app.core;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
