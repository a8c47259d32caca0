/*
 * Registers SettingFragmentViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds the same
 * name to the key set. The two string literals describe one entry, so they must stay identical.
 */
package com.calvofen.flash.call.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingFragmentViewModel_HiltModules {
  private SettingFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.setting.SettingFragmentViewModel")
    public abstract ViewModel binds(SettingFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the key set; it must equal the StringKey on BindsModule.binds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calvofen.flash.call.ui.setting.SettingFragmentViewModel";
    }
  }
}
