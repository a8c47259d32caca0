/*
 * Exposes KeyModule.provide() as a shared Factory of the view model's key string and rejects a
 * null result.
 */
package com.calvofen.flash.call.ui.all_flash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllFlashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllFlashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(AllFlashViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared instance, built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AllFlashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllFlashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
