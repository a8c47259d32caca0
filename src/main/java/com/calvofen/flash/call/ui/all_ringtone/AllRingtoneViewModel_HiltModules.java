/*
 * Registers AllRingtoneViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map keyed by its class name, and KeyModule adds that same name to the set of known keys.
 */
package com.calvofen.flash.call.ui.all_ringtone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllRingtoneViewModel_HiltModules {
  private AllRingtoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule.provide returns, or the pair no longer lines up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.all_ringtone.AllRingtoneViewModel")
    public abstract ViewModel binds(AllRingtoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "com.calvofen.flash.call.ui.all_ringtone.AllRingtoneViewModel";
    }
  }
}
