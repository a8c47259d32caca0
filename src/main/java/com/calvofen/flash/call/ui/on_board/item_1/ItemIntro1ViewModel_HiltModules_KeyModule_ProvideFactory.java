/*
 * Dagger Factory that serves the ItemIntro1ViewModel key string from KeyModule; the stateless
 * factory is a lazily created singleton reached through create().
 */
package com.calvofen.flash.call.ui.on_board.item_1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemIntro1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemIntro1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returned null, since @Provides methods may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(ItemIntro1ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemIntro1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemIntro1ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
