/*
 * Factory for the view model key string that comes from
 * EditFlashVibrateViewModel_HiltModules.KeyModule. create returns one shared, lazily built
 * instance. provide calls KeyModule.provide and passes the result through
 * checkNotNullFromProvides, which throws if the provides method returned null.
 */
package com.calvofen.flash.call.ui.edit_flash_vibrate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditFlashVibrateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditFlashVibrateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditFlashVibrateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditFlashVibrateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditFlashVibrateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
