package app.core;

/**
 * Adds no members of its own; implementers need only satisfy ValueGetter.
 */
public interface ExtendedMarker extends ValueGetter
{
}
