/*
 * Supplies a new AllFlashViewModel on each get() through its no-argument constructor, behind one
 * shared factory object.
 */
package com.calvofen.flash.call.ui.all_flash;

import dagger.internal.Factory;

public final class AllFlashViewModel_Factory implements Factory<AllFlashViewModel> {
  @Override
  public AllFlashViewModel get() {
    return newInstance();
  }

  public static AllFlashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllFlashViewModel newInstance() {
    return new AllFlashViewModel();
  }

  /**
   * Holder class, so the JVM builds INSTANCE only when create() first reaches it.
   */
  private static final class InstanceHolder {
    private static final AllFlashViewModel_Factory INSTANCE = new AllFlashViewModel_Factory();
  }
}
