/*
 * Builds SettingFragmentViewModel instances for dependency injection. The view model takes no
 * dependencies, so each get() call makes a fresh one through newInstance.
 */
package com.calvofen.flash.call.ui.setting;

import dagger.internal.Factory;

public final class SettingFragmentViewModel_Factory implements Factory<SettingFragmentViewModel> {
  @Override
  public SettingFragmentViewModel get() {
    return newInstance();
  }

  public static SettingFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingFragmentViewModel newInstance() {
    return new SettingFragmentViewModel();
  }

  /**
   * Holds the one shared factory, which the JVM creates lazily and thread-safely on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SettingFragmentViewModel_Factory INSTANCE = new SettingFragmentViewModel_Factory();
  }
}
