/*
 * Registers CallViewModel for Hilt's view-model lookup. KeyModule contributes the class's
 * qualified name to the key set, and BindsModule maps that name to the instance as a ViewModel.
 */
package com.calvofen.flash.call.ui.call_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CallViewModel_HiltModules {
  /**
   * Never instantiated, because the outer class exists only to nest the two modules.
   */
  private CallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, since the set entry and the map
      // entry are matched by this text.
      return "com.calvofen.flash.call.ui.call_screen.CallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.call_screen.CallViewModel")
    public abstract ViewModel binds(CallViewModel vm);
  }
}
