package app.core;

/**
 * Empty marker interface; implementing it adds no members or behavior.
 */
public interface Marker13 {
}
