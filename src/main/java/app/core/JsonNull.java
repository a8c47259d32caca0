/*
 * Singleton JSON null value. Its content is always the text null, and it serializes through its
 * dedicated serializer instance.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@SerializedClass(with = JsonNullSerializer.class)
public final class JsonNull extends JsonValue {
    @NotNull
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String getContent() {
        return "null";
    }

    @NotNull
    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
