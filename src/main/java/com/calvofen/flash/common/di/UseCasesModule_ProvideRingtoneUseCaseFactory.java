/*
 * Builds RingtoneUseCase from a RingtoneRepository: get() takes the repository from repoProvider
 * and passes it to UseCasesModule.INSTANCE.provideRingtoneUseCase. It returns the result after
 * Preconditions.checkNotNullFromProvides rejects null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.ringtone.RingtoneRepository;
import com.calvofen.flash.data.usecases.RingtoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideRingtoneUseCaseFactory implements Factory<RingtoneUseCase> {
  private final Provider<RingtoneRepository> repoProvider;

  /**
   * Stores the provider without calling it, so the repository is not resolved until get() runs.
   */
  public UseCasesModule_ProvideRingtoneUseCaseFactory(Provider<RingtoneRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RingtoneUseCase get() {
    return provideRingtoneUseCase(repoProvider.get());
  }

  public static UseCasesModule_ProvideRingtoneUseCaseFactory create(
      Provider<RingtoneRepository> repoProvider) {
    return new UseCasesModule_ProvideRingtoneUseCaseFactory(repoProvider);
  }

  public static RingtoneUseCase provideRingtoneUseCase(RingtoneRepository repo) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideRingtoneUseCase(repo));
  }
}
