/*
 * Exposes the key string from SettingFragmentViewModel_HiltModules.KeyModule as a Factory, so the
 * injection graph can add it to the view model key set.
 */
package com.calvofen.flash.call.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide() and passes its result through checkNotNullFromProvides, which throws
   * if it is null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created single instance; the factory has no state, so one copy serves every caller.
   */
  private static final class InstanceHolder {
    private static final SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
