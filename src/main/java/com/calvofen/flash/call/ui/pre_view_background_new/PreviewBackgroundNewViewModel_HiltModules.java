/*
 * Registers PreviewBackgroundNewViewModel with Hilt's view-model factory by two modules keyed by
 * its fully qualified class name. Here the key-set module comes before the map binding, an order
 * Dagger ignores.
 */
package com.calvofen.flash.call.ui.pre_view_background_new;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewBackgroundNewViewModel_HiltModules {
  /**
   * No instances: the class only groups the two modules.
   */
  private PreviewBackgroundNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey below exactly. Hilt reads this set to decide which view models
      // may be created through injection.
      return "com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies vm through PreviewBackgroundNewViewModel's own binding and stores it in the
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel")
    public abstract ViewModel binds(PreviewBackgroundNewViewModel vm);
  }
}
