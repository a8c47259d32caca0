/*
 * Registers MediaItemViewModel with Hilt's view-model lookup: BindsModule maps its fully qualified
 * class-name string to the view model, and KeyModule adds the same string to the key set.
 */
package com.calvofen.flash.call.ui.gallery.media_type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaItemViewModel_HiltModules {
  private MediaItemViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.gallery.media_type.MediaItemViewModel")
    public abstract ViewModel binds(MediaItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on binds() exactly; a mismatch would leave the key set and map
      // out of step.
      return "com.calvofen.flash.call.ui.gallery.media_type.MediaItemViewModel";
    }
  }
}
