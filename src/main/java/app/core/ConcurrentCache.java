/*
 * Holds one eagerly created ConcurrentHashMap that any holder of the instance can share.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
