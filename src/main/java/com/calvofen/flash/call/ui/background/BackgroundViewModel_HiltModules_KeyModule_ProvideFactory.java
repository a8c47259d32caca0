/*
 * Exposes KeyModule.provide() as a Dagger Factory of the key string. The factory has no state, so
 * create() always returns one shared instance.
 */
package com.calvofen.flash.call.ui.background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key is never
    // passed on.
    return Preconditions.checkNotNullFromProvides(BackgroundViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on its first use, so INSTANCE is built lazily the first time
  // create() runs.
  private static final class InstanceHolder {
    private static final BackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
