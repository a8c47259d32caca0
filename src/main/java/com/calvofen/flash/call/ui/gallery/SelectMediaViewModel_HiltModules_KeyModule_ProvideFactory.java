/*
 * Hands Dagger the SelectMediaViewModel key string: get() delegates to the static provide(), which
 * passes KeyModule.provide()'s value through a null check that throws on null.
 */
package com.calvofen.flash.call.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectMediaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first create() call; stateless, so one instance serves all.
     */
    private static final SelectMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
