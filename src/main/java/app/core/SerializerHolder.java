/*
 * Supplies the shared ItemListSerializer instance as this type's serializer.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
   @NotNull
   public final SerializableType serializer() {
      return ItemListSerializer.INSTANCE;
   }
}
