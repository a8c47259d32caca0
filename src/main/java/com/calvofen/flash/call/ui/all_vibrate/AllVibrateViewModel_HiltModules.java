/*
 * Registers AllVibrateViewModel with Hilt's view model lookup. BindsModule stores the instance in
 * a map under its class name, and KeyModule adds that same name to the set of keys.
 */
package com.calvofen.flash.call.ui.all_vibrate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllVibrateViewModel_HiltModules {
  private AllVibrateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must match what KeyModule.provide returns, or the two entries stop pairing
     * up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.all_vibrate.AllVibrateViewModel")
    public abstract ViewModel binds(AllVibrateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep identical to the StringKey on BindsModule.binds.
      return "com.calvofen.flash.call.ui.all_vibrate.AllVibrateViewModel";
    }
  }
}
