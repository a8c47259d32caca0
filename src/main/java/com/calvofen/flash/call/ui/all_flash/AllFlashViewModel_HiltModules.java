/*
 * Registers AllFlashViewModel with Hilt's view model lookup. One module binds the instance into a
 * map under its class-name key, and the other adds that same key to a key set.
 */
package com.calvofen.flash.call.ui.all_flash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllFlashViewModel_HiltModules {
  private AllFlashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string here must match the one KeyModule returns, or a lookup by that key finds
     * nothing.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.all_flash.AllFlashViewModel")
    public abstract ViewModel binds(AllFlashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly.
      return "com.calvofen.flash.call.ui.all_flash.AllFlashViewModel";
    }
  }
}
