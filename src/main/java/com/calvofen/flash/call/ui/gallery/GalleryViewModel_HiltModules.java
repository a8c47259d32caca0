/*
 * Registers GalleryViewModel with Hilt's view-model lookup: BindsModule maps its class-name string
 * to the view model, and KeyModule adds that string to the key set.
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

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.gallery.GalleryViewModel")
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.calvofen.flash.call.ui.gallery.GalleryViewModel";
    }
  }
}
