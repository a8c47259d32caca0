/*
 * Produces StaticCallViewModel instances for Dagger. With no constructor arguments to resolve, the
 * factory is stateless and create() always returns the same shared object.
 */
package com.calvofen.flash.call.ui.call_screen.fragment_call_overlay.fragment_static;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StaticCallViewModel_Factory implements Factory<StaticCallViewModel> {
  @Override
  public StaticCallViewModel get() {
    return newInstance();
  }

  public static StaticCallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call constructs a new view model through the no-argument constructor.
  public static StaticCallViewModel newInstance() {
    return new StaticCallViewModel();
  }

  // INSTANCE is built on first access, when create() first runs.
  private static final class InstanceHolder {
    private static final StaticCallViewModel_Factory INSTANCE = new StaticCallViewModel_Factory();
  }
}
