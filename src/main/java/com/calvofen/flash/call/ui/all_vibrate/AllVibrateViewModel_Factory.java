/*
 * Supplies a new AllVibrateViewModel on each get() through its no-argument constructor, from one
 * shared factory object.
 */
package com.calvofen.flash.call.ui.all_vibrate;

import dagger.internal.Factory;

public final class AllVibrateViewModel_Factory implements Factory<AllVibrateViewModel> {
  @Override
  public AllVibrateViewModel get() {
    return newInstance();
  }

  public static AllVibrateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllVibrateViewModel newInstance() {
    return new AllVibrateViewModel();
  }

  /**
   * Holder class, so INSTANCE is built only when create() first reaches it.
   */
  private static final class InstanceHolder {
    private static final AllVibrateViewModel_Factory INSTANCE = new AllVibrateViewModel_Factory();
  }
}
