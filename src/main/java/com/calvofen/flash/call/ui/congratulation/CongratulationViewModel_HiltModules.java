/*
 * Registers CongratulationViewModel with Hilt: BindsModule puts the view model into the view-model
 * map under its fully qualified class name, and KeyModule adds that same string to the key set, so
 * the two strings name one entry and must match.
 */
package com.calvofen.flash.call.ui.congratulation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CongratulationViewModel_HiltModules {
  private CongratulationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.congratulation.CongratulationViewModel")
    public abstract ViewModel binds(CongratulationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calvofen.flash.call.ui.congratulation.CongratulationViewModel";
    }
  }
}
