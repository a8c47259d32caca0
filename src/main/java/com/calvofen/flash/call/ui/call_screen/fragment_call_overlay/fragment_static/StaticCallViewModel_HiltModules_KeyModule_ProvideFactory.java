/*
 * Exposes KeyModule.provide() as a Dagger Factory of the key string. It has no fields, so create()
 * returns one instance shared by all callers.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaticCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StaticCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, rather than passing null on to the key set.
    return Preconditions.checkNotNullFromProvides(StaticCallViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized on first use, so INSTANCE appears on the first create() call.
  private static final class InstanceHolder {
    private static final StaticCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaticCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
