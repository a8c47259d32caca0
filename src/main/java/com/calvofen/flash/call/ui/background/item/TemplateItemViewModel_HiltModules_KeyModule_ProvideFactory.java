/*
 * Turns KeyModule.provide() into a Dagger Factory that yields the view-model key string. Because
 * the factory has no fields, one shared instance serves every caller of create().
 */
package com.calvofen.flash.call.ui.background.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplateItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method by throwing, instead of returning null.
    return Preconditions.checkNotNullFromProvides(TemplateItemViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create() first touches this holder class.
  private static final class InstanceHolder {
    private static final TemplateItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
