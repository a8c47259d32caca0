/*
 * Builds GalleryViewModel instances for Dagger, taking the MediaUseCase from a provider held since
 * construction; create() wraps a provider and newInstance() builds directly from a ready use case.
 */
package com.calvofen.flash.call.ui.gallery;

import com.calvofen.flash.data.usecases.MediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<MediaUseCase> mediaUseCaseProvider;

  public GalleryViewModel_Factory(Provider<MediaUseCase> mediaUseCaseProvider) {
    this.mediaUseCaseProvider = mediaUseCaseProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Asks the provider anew on every call, so its scope decides sharing.
    return newInstance(mediaUseCaseProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<MediaUseCase> mediaUseCaseProvider) {
    return new GalleryViewModel_Factory(mediaUseCaseProvider);
  }

  public static GalleryViewModel newInstance(MediaUseCase mediaUseCase) {
    return new GalleryViewModel(mediaUseCase);
  }
}
