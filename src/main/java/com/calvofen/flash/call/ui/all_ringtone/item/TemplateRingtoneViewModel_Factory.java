package com.calvofen.flash.call.ui.all_ringtone.item;

import com.calvofen.flash.data.usecases.RingtoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores a provider, so get() looks up a RingtoneUseCase each time a view model is built.
 */
public final class TemplateRingtoneViewModel_Factory implements Factory<TemplateRingtoneViewModel> {
  private final Provider<RingtoneUseCase> ringtoneUseCaseProvider;

  public TemplateRingtoneViewModel_Factory(Provider<RingtoneUseCase> ringtoneUseCaseProvider) {
    this.ringtoneUseCaseProvider = ringtoneUseCaseProvider;
  }

  @Override
  public TemplateRingtoneViewModel get() {
    return newInstance(ringtoneUseCaseProvider.get());
  }

  public static TemplateRingtoneViewModel_Factory create(
      Provider<RingtoneUseCase> ringtoneUseCaseProvider) {
    return new TemplateRingtoneViewModel_Factory(ringtoneUseCaseProvider);
  }

  /**
   * Builds the view model straight from a given use case; the provider is not involved.
   */
  public static TemplateRingtoneViewModel newInstance(RingtoneUseCase ringtoneUseCase) {
    return new TemplateRingtoneViewModel(ringtoneUseCase);
  }
}
