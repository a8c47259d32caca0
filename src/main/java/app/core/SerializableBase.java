/*
 * Marker interface that adds no members beyond those of FunctionModifiers.
 */
package app.core;

public interface SerializableBase extends FunctionModifiers
{
}
