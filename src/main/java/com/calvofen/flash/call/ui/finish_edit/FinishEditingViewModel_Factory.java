/*
 * Factory that builds FinishEditingViewModel with its no-argument constructor. create returns one
 * shared factory, built lazily by the holder class, while get and newInstance return a new view
 * model each time.
 */
package com.calvofen.flash.call.ui.finish_edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FinishEditingViewModel_Factory implements Factory<FinishEditingViewModel> {
  @Override
  public FinishEditingViewModel get() {
    return newInstance();
  }

  public static FinishEditingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinishEditingViewModel newInstance() {
    return new FinishEditingViewModel();
  }

  private static final class InstanceHolder {
    private static final FinishEditingViewModel_Factory INSTANCE = new FinishEditingViewModel_Factory();
  }
}
