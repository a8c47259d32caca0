/*
 * An abstract value serialized through ValueSerializer, whose string form is its content, so
 * printing it gives the same text as getContent.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = ValueSerializer.class)
public abstract class JsonValue extends SerializerHolder2 {

    @NotNull
    public static final ModelSerializerAccess Companion = new ModelSerializerAccess();

    public abstract String getContent();

    @Override
    public String toString() {
        return getContent();
    }

}
