package app.core;

/**
 * Empty interface with no methods, so it serves only as a type tag.
 */
public interface Marker4 {
}
