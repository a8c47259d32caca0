/*
 * Hands out the CongratulationViewModel key string through a single shared factory, created on
 * first use of InstanceHolder; provide() passes KeyModule's value through Dagger's non-null check,
 * which throws rather than let a null key into the set.
 */
package com.calvofen.flash.call.ui.congratulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CongratulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CongratulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CongratulationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CongratulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CongratulationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
