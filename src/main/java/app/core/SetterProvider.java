/*
 * Combines PropertyDelegate and CallableProperty and adds access to a PropertySetter.
 */
package app.core;

public interface SetterProvider extends PropertyDelegate, CallableProperty {

    PropertySetter getSetter();
}
