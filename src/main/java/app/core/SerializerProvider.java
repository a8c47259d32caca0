/*
 * Returns the ItemSerializer.INSTANCE value, typed as xw and annotated not null.
 */
package app.core;

import app.core.xw;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

  @NotNull
  public final xw serializer() {
    return ItemSerializer.INSTANCE;
  }
}
