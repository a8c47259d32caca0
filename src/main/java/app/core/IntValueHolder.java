/*
 * Marker interface with no members. Implementers have nothing to provide.
 */
package app.core;

public interface IntValueHolder {
}
