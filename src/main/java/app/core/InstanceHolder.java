/*
 * Holds one shared, stateless instance in INSTANCE, created when the class loads.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {
    @NotNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
