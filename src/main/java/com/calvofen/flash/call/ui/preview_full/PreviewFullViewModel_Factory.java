/*
 * Dagger Factory for PreviewFullViewModel, which takes no dependencies, so every get() call
 * constructs a fresh instance.
 */
package com.calvofen.flash.call.ui.preview_full;

import dagger.internal.Factory;

public final class PreviewFullViewModel_Factory implements Factory<PreviewFullViewModel> {
  @Override
  public PreviewFullViewModel get() {
    return newInstance();
  }

  public static PreviewFullViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewFullViewModel newInstance() {
    return new PreviewFullViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, lazily and thread-safely, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final PreviewFullViewModel_Factory INSTANCE = new PreviewFullViewModel_Factory();
  }
}
