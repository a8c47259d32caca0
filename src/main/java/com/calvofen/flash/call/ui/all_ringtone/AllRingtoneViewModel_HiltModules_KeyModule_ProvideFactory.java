/*
 * Exposes KeyModule.provide() as a shared Factory of the view model's key string, with a null
 * check on the result.
 */
package com.calvofen.flash.call.ui.all_ringtone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllRingtoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllRingtoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() yields null, so callers always get a string.
    return Preconditions.checkNotNullFromProvides(AllRingtoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance, created when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final AllRingtoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllRingtoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
