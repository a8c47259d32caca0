/*
 * Supplies a value on demand through a single untyped get method.
 */
package app.core;

public interface ValueProvider2 {
    Object get();
}
