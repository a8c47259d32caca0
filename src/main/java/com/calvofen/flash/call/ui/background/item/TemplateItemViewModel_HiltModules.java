/*
 * Adds TemplateItemViewModel to Hilt's view-model registry. KeyModule places the class's qualified
 * name in the key set, and BindsModule binds the instance under that same key as a ViewModel.
 */
package com.calvofen.flash.call.ui.background.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplateItemViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so its constructor stays private.
   */
  private TemplateItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character so that the set
      // entry and the map entry line up.
      return "com.calvofen.flash.call.ui.background.item.TemplateItemViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.background.item.TemplateItemViewModel")
    public abstract ViewModel binds(TemplateItemViewModel vm);
  }
}
