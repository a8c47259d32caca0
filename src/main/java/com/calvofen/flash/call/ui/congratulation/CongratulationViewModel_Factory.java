/*
 * Builds CongratulationViewModel instances for dependency injection: one shared factory, created
 * when InstanceHolder is first touched, returns a fresh no-argument view model from every get().
 */
package com.calvofen.flash.call.ui.congratulation;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class CongratulationViewModel_Factory implements Factory<CongratulationViewModel> {
  @Override
  public CongratulationViewModel get() {
    return newInstance();
  }

  public static CongratulationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CongratulationViewModel newInstance() {
    return new CongratulationViewModel();
  }

  private static final class InstanceHolder {
    private static final CongratulationViewModel_Factory INSTANCE = new CongratulationViewModel_Factory();
  }
}
