package app.core;

import org.jetbrains.annotations.NotNull;

/**
 * Holds shared static instances.
 */
public final class SharedDefaults {

    /**
     * Mutable static with no synchronization, so threads get no visibility guarantee.
     */
    public static AnimationCallback current;

    @NotNull
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    /**
     * A shared instance created with no values.
     */
    public static final AnimationCallback EMPTY = new AnimationCallback(null, null, null);

}
