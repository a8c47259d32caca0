/*
 * Interface that extends ValueProvider2 without declaring any further methods.
 */
package app.core;

public interface ExtendedListener extends ValueProvider2 {
}
