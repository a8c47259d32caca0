package app.core;

/**
 * Declares no members. It only joins four interfaces into one abstract type.
 */
public abstract class BaseComponent implements MarkerInterface2, Marker12, ViewMarker, EmptyContractTwo {
}
