/*
 * Builds BackgroundViewModel instances for Dagger. get() pulls a BackgroundUseCaseV2 from the held
 * provider and passes it to newInstance, which calls the view model's constructor directly.
 */
package com.calvofen.flash.call.ui.background;

import dagger.internal.Factory;

import javax.inject.Provider;

import obrolix.BackgroundUseCaseV2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundViewModel_Factory implements Factory<BackgroundViewModel> {
  // This provider is read on every get(), so each new view model gets whatever use case the
  // provider yields at that moment.
  private final Provider<BackgroundUseCaseV2> templateUseCaseProvider;

  public BackgroundViewModel_Factory(Provider<BackgroundUseCaseV2> templateUseCaseProvider) {
    this.templateUseCaseProvider = templateUseCaseProvider;
  }

  @Override
  public BackgroundViewModel get() {
    return newInstance(templateUseCaseProvider.get());
  }

  public static BackgroundViewModel_Factory create(
      Provider<BackgroundUseCaseV2> templateUseCaseProvider) {
    return new BackgroundViewModel_Factory(templateUseCaseProvider);
  }

  // Static so callers that already hold a use case can build the view model without a factory
  // object.
  public static BackgroundViewModel newInstance(BackgroundUseCaseV2 templateUseCase) {
    return new BackgroundViewModel(templateUseCase);
  }
}
