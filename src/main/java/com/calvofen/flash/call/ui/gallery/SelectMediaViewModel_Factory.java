/*
 * Builds SelectMediaViewModel instances for Dagger from a MediaUseCase provider stored at
 * construction; create() wraps a provider, while newInstance() skips providers and builds from a
 * use case in hand.
 */
package com.calvofen.flash.call.ui.gallery;

import com.calvofen.flash.data.usecases.MediaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMediaViewModel_Factory implements Factory<SelectMediaViewModel> {
  private final Provider<MediaUseCase> mediaUseCaseProvider;

  public SelectMediaViewModel_Factory(Provider<MediaUseCase> mediaUseCaseProvider) {
    this.mediaUseCaseProvider = mediaUseCaseProvider;
  }

  @Override
  public SelectMediaViewModel get() {
    // Each call pulls from the provider again, so the provider's scope decides sharing.
    return newInstance(mediaUseCaseProvider.get());
  }

  public static SelectMediaViewModel_Factory create(Provider<MediaUseCase> mediaUseCaseProvider) {
    return new SelectMediaViewModel_Factory(mediaUseCaseProvider);
  }

  public static SelectMediaViewModel newInstance(MediaUseCase mediaUseCase) {
    return new SelectMediaViewModel(mediaUseCase);
  }
}
