/*
 * Builds MediaItemViewModel instances, which need no dependencies, so the factory is a stateless
 * singleton and get() and newInstance() both return a fresh view model.
 */
package com.calvofen.flash.call.ui.gallery.media_type;

import dagger.internal.Factory;

public final class MediaItemViewModel_Factory implements Factory<MediaItemViewModel> {
  @Override
  public MediaItemViewModel get() {
    return newInstance();
  }

  public static MediaItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaItemViewModel newInstance() {
    return new MediaItemViewModel();
  }

  private static final class InstanceHolder {
    private static final MediaItemViewModel_Factory INSTANCE = new MediaItemViewModel_Factory();
  }
}
