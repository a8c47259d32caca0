package com.calvofen.flash.call.ui.all_ringtone;

import com.calvofen.flash.data.usecases.RingtoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the provider rather than a use case, so each get() asks the provider again.
 */
public final class AllRingtoneViewModel_Factory implements Factory<AllRingtoneViewModel> {
  private final Provider<RingtoneUseCase> ringtoneUseCaseProvider;

  public AllRingtoneViewModel_Factory(Provider<RingtoneUseCase> ringtoneUseCaseProvider) {
    this.ringtoneUseCaseProvider = ringtoneUseCaseProvider;
  }

  @Override
  public AllRingtoneViewModel get() {
    return newInstance(ringtoneUseCaseProvider.get());
  }

  public static AllRingtoneViewModel_Factory create(
      Provider<RingtoneUseCase> ringtoneUseCaseProvider) {
    return new AllRingtoneViewModel_Factory(ringtoneUseCaseProvider);
  }

  /**
   * Static path that builds the view model from a ready use case, without going through the
   * provider.
   */
  public static AllRingtoneViewModel newInstance(RingtoneUseCase ringtoneUseCase) {
    return new AllRingtoneViewModel(ringtoneUseCase);
  }
}
