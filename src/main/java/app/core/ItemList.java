/*
 * Abstract base whose serialization goes through ItemListSerializer, with its companion exposed as
 * a static field.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = ItemListSerializer.class)
public abstract class ItemList {
    @NotNull
    public static final ItemListCompanion Companion = new ItemListCompanion();
}
