/*
 * Memberless interface that gives implementers a type and nothing else.
 */
package app.core;

public interface ViewMarker {
}
