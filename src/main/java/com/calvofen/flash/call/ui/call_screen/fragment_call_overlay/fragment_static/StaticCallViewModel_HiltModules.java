/*
 * Hooks StaticCallViewModel into Hilt's view-model lookup. KeyModule puts its qualified class name
 * in the key set, and BindsModule maps that same string to the instance as a ViewModel.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StaticCallViewModel_HiltModules {
  /**
   * Private so that the grouping class, which only nests the two modules, cannot be created.
   */
  private StaticCallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly. Otherwise the key set names a view
      // model that has no binding in the map.
      return "com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static.StaticCallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static.StaticCallViewModel")
    public abstract ViewModel binds(StaticCallViewModel vm);
  }
}
