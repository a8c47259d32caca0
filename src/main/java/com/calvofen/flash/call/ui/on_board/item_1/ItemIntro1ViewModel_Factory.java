/*
 * Dagger Factory for ItemIntro1ViewModel, which takes no dependencies, so every get() call
 * constructs a fresh instance.
 */
package com.calvofen.flash.call.ui.on_board.item_1;

import dagger.internal.Factory;

public final class ItemIntro1ViewModel_Factory implements Factory<ItemIntro1ViewModel> {
  @Override
  public ItemIntro1ViewModel get() {
    return newInstance();
  }

  public static ItemIntro1ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemIntro1ViewModel newInstance() {
    return new ItemIntro1ViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, lazily and thread-safely, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ItemIntro1ViewModel_Factory INSTANCE = new ItemIntro1ViewModel_Factory();
  }
}
