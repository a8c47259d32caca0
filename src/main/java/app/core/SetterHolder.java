/*
 * Combines DelegateGetterFunction and Property and adds one method returning a ResultCallback.
 */
package app.core;

public interface SetterHolder extends DelegateGetterFunction, Property {
    ResultCallback getSetter();
}
