package com.calvofen.flash.call.ui.all_ringtone;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import obrolix.RingtoneUseCaseV2;

/**
 * Keeps the providers rather than a use case and a context, so each get() asks the providers again.
 */
public final class AllRingtoneViewModel_Factory implements Factory<AllRingtoneViewModel> {
  private final Provider<RingtoneUseCaseV2> ringtoneUseCaseProvider;

  private final Provider<Context> contextProvider;

  public AllRingtoneViewModel_Factory(Provider<RingtoneUseCaseV2> ringtoneUseCaseProvider,
      Provider<Context> contextProvider) {
    this.ringtoneUseCaseProvider = ringtoneUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllRingtoneViewModel get() {
    return newInstance(ringtoneUseCaseProvider.get(), contextProvider.get());
  }

  public static AllRingtoneViewModel_Factory create(
      Provider<RingtoneUseCaseV2> ringtoneUseCaseProvider, Provider<Context> contextProvider) {
    return new AllRingtoneViewModel_Factory(ringtoneUseCaseProvider, contextProvider);
  }

  /**
   * Static path that builds the view model from a ready use case and context, without going
   * through the providers.
   */
  public static AllRingtoneViewModel newInstance(RingtoneUseCaseV2 ringtoneUseCase,
      Context context) {
    return new AllRingtoneViewModel(ringtoneUseCase, context);
  }
}
