/*
 * A Property that is also a DelegateFunction and exposes its setter as a Function3Marker.
 */
package app.core;

public interface Settable extends DelegateFunction, Property {

    Function3Marker getSetter();

}
