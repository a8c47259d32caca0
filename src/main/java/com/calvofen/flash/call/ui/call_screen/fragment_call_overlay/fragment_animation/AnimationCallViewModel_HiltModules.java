/*
 * Makes AnimationCallViewModel available through Hilt's view-model lookup. KeyModule adds its
 * qualified class name to the key set, and BindsModule binds the instance under that same string
 * key, typed as a ViewModel.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnimationCallViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private AnimationCallViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds exactly. A mismatch leaves a key-set entry
      // with no matching map binding.
      return "com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation.AnimationCallViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation.AnimationCallViewModel")
    public abstract ViewModel binds(AnimationCallViewModel vm);
  }
}
