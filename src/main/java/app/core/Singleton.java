/*
 * Eagerly creates an instance when the class loads and exposes it through INSTANCE.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class Singleton {

  @NotNull
  public static final Singleton INSTANCE = new Singleton();
}
