/*
 * Registers SplashViewModel with Hilt's view model lookup. BindsModule binds it into a map under
 * its fully qualified class name, and KeyModule contributes the same name to the key set. Both
 * string literals must stay identical, since they describe the same entry.
 */
package com.calvofen.flash.call.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  /**
   * Provides the key string as a set entry; it must match the StringKey on BindsModule.binds.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calvofen.flash.call.ui.splash.SplashViewModel";
    }
  }
}
