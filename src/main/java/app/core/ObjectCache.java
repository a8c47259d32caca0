/*
 * Holds one static concurrent map shared across threads without outside locking. As a
 * ConcurrentHashMap, it rejects null keys and null values.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
