/*
 * Memberless interface; HiltActivityComponentProvider passes its class as a component lookup key.
 */
package app.core;

public interface ActivityMarker {
}
