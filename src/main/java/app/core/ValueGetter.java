/*
 * Single-method contract that returns a value given an object and a Property.
 */
package app.core;

public interface ValueGetter {
    Object getValue(Object obj, Property property);
}
