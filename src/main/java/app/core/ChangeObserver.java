/*
 * Marker interface that adds no members to FunctionModifiers.
 */
package app.core;

public interface ChangeObserver extends FunctionModifiers {
}
