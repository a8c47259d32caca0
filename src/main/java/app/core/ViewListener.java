/*
 * Declares an interface with no methods or constants.
 */
package app.core;

public interface ViewListener {
}
