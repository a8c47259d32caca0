package com.calvofen.flash.call.ui.all_ringtone.item;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import obrolix.RingtoneUseCaseV2;

/**
 * Stores providers, so get() looks up a RingtoneUseCaseV2 and a Context each time a view model is
 * built.
 */
public final class TemplateRingtoneViewModel_Factory implements Factory<TemplateRingtoneViewModel> {
  private final Provider<RingtoneUseCaseV2> ringtoneUseCaseProvider;

  private final Provider<Context> contextProvider;

  public TemplateRingtoneViewModel_Factory(Provider<RingtoneUseCaseV2> ringtoneUseCaseProvider,
      Provider<Context> contextProvider) {
    this.ringtoneUseCaseProvider = ringtoneUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TemplateRingtoneViewModel get() {
    return newInstance(ringtoneUseCaseProvider.get(), contextProvider.get());
  }

  public static TemplateRingtoneViewModel_Factory create(
      Provider<RingtoneUseCaseV2> ringtoneUseCaseProvider, Provider<Context> contextProvider) {
    return new TemplateRingtoneViewModel_Factory(ringtoneUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model straight from a given use case and context; the providers are not
   * involved.
   */
  public static TemplateRingtoneViewModel newInstance(RingtoneUseCaseV2 ringtoneUseCase,
      Context context) {
    return new TemplateRingtoneViewModel(ringtoneUseCase, context);
  }
}
