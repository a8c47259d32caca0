/*
 * Dagger Factory that serves the PreviewFullViewModel key string from KeyModule; the stateless
 * factory is a lazily created singleton reached through create().
 */
package com.calvofen.flash.call.ui.preview_full;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewFullViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewFullViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returned null, since @Provides methods may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(PreviewFullViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewFullViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewFullViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
