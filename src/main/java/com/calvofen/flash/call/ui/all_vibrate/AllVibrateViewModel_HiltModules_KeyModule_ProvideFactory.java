/*
 * Wraps KeyModule.provide() as a shared Factory of the view model's key string and refuses a null
 * result.
 */
package com.calvofen.flash.call.ui.all_vibrate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllVibrateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllVibrateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(AllVibrateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AllVibrateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllVibrateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
