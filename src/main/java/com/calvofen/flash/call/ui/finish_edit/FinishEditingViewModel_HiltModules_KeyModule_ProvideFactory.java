/*
 * Hands Dagger the finish-editing view model's string key: get() delegates to the static
 * provide(), which fails on a null result from the key module.
 */
package com.calvofen.flash.call.ui.finish_edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinishEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinishEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance suffices since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FinishEditingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FinishEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinishEditingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
