/*
 * Stateless CopyActionContext with no members, shared through the single INSTANCE.
 */
package app.core;

import kotlin.io.path.CopyActionContext;

import org.jetbrains.annotations.NotNull;

public final class DefaultCopyActionContext implements CopyActionContext {
    @NotNull
    public static final DefaultCopyActionContext INSTANCE = new DefaultCopyActionContext();
}
