/*
 * Declares an empty interface; implementing it adds only the type, no methods.
 */
package app.core;

public interface MarkerInterfaceD {
}
