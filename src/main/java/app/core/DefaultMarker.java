/*
 * Two shared instances of one ExtendedBaseModel subclass, told apart by identity.
 */
package app.core;

public final class DefaultMarker extends ExtendedBaseModel {
    public static final DefaultMarker DEFAULT = new DefaultMarker();
    public static final DefaultMarker ALTERNATE = new DefaultMarker();
}
