/*
 * Registers SelectMediaViewModel with Hilt's view-model lookup: BindsModule maps its fully
 * qualified class-name string to the view model, and KeyModule contributes that same string to the
 * key set.
 */
package com.calvofen.flash.call.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectMediaViewModel_HiltModules {
  private SelectMediaViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.gallery.SelectMediaViewModel")
    public abstract ViewModel binds(SelectMediaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() character for character, or the key set and map would
      // disagree.
      return "com.calvofen.flash.call.ui.gallery.SelectMediaViewModel";
    }
  }
}
