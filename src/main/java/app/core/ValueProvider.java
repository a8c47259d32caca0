package app.core;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies one object on demand. Callers cast the result to the type they expect.
 */
public interface ValueProvider extends GeneratedComponentManager<Object> {
    Object provideValue();

    @Override
    default Object generatedComponent() {
        return provideValue();
    }
}
