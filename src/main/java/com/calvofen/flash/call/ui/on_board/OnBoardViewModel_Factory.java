/*
 * Dagger Factory for OnBoardViewModel, which takes no dependencies, so every get() call constructs
 * a fresh instance.
 */
package com.calvofen.flash.call.ui.on_board;

import dagger.internal.Factory;

public final class OnBoardViewModel_Factory implements Factory<OnBoardViewModel> {
  @Override
  public OnBoardViewModel get() {
    return newInstance();
  }

  public static OnBoardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardViewModel newInstance() {
    return new OnBoardViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, lazily and thread-safely, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final OnBoardViewModel_Factory INSTANCE = new OnBoardViewModel_Factory();
  }
}
