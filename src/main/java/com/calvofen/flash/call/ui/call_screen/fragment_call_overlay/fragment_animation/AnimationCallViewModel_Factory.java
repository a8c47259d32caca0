/*
 * Creates AnimationCallViewModel instances for Dagger. The view model needs no dependencies, so
 * the factory holds no state and create() hands out one shared instance.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_animation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnimationCallViewModel_Factory implements Factory<AnimationCallViewModel> {
  @Override
  public AnimationCallViewModel get() {
    return newInstance();
  }

  public static AnimationCallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the no-argument constructor, so each call yields a fresh view model.
  public static AnimationCallViewModel newInstance() {
    return new AnimationCallViewModel();
  }

  // Initialized lazily, the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final AnimationCallViewModel_Factory INSTANCE = new AnimationCallViewModel_Factory();
  }
}
