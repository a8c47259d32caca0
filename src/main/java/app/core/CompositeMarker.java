/*
 * Abstract class that only gathers eight marker interfaces under one type.
 */
package app.core;

public abstract class CompositeMarker implements EmptyMarker7, MarkerInterface6,
    CoreMarker, MarkerInterface4, FeatureMarker, EmptyMarkerInterface, Marker15,
    EmptyContractTwo {

}
