package app.core;

/**
 * Supplies one object on demand. Callers cast the result to the type they expect.
 */
public interface ValueProvider {
    Object provideValue();
}
