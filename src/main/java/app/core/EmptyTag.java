/*
 * Interface without members, used only as a type to implement or check.
 */
package app.core;

public interface EmptyTag {
}
