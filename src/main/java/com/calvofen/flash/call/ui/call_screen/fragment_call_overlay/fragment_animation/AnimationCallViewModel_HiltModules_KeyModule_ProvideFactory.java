/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory of the view-model key string. create()
 * returns the single instance held by InstanceHolder instead of allocating a new one.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnimationCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnimationCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so no null key enters the key set.
    return Preconditions.checkNotNullFromProvides(AnimationCallViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization of this holder happens on the first call to create(), which builds
  // INSTANCE then.
  private static final class InstanceHolder {
    private static final AnimationCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnimationCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
