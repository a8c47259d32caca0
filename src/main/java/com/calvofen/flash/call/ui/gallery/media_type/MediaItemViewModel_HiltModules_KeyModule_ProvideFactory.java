/*
 * Hands Dagger the MediaItemViewModel key string: get() delegates to the static provide(), which
 * throws if KeyModule.provide() ever yields null.
 */
package com.calvofen.flash.call.ui.gallery.media_type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds this one stateless instance lazily, the first time create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
