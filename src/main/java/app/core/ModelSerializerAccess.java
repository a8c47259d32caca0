/*
 * serializer() always returns the shared ValueSerializer.INSTANCE object.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerAccess {

    @NotNull
    public final Serializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
