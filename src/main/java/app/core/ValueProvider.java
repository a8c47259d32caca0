package app.core;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies one object on demand. Callers cast the result to the type they expect. The Hilt bases supply their
 * generated component through it, so it is Hilt's GeneratedComponentManager too: Hilt's entry points
 * (the view-model factories among them) find the component of any Hilt base.
 */
public interface ValueProvider extends GeneratedComponentManager<Object> {
    Object provideValue();

    @Override
    default Object generatedComponent() {
        return provideValue();
    }
}
