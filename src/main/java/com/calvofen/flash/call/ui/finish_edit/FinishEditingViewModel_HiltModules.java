/*
 * Registers FinishEditingViewModel with Hilt. BindsModule places the view model into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to the matching key
 * set.
 */
package com.calvofen.flash.call.ui.finish_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinishEditingViewModel_HiltModules {
  private FinishEditingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.finish_edit.FinishEditingViewModel")
    public abstract ViewModel binds(FinishEditingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds; the key set entry and the map entry are
      // paired by this name.
      return "com.calvofen.flash.call.ui.finish_edit.FinishEditingViewModel";
    }
  }
}
