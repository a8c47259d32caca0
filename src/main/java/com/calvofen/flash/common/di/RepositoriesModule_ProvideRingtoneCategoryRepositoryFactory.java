/*
 * Supplies RingtoneRepository from a RingtoneRepositoryImpl: get() obtains the implementation, and
 * RepositoriesModule.INSTANCE.provideRingtoneCategoryRepository maps it to the interface binding.
 * The result is checked for null before it is returned.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.ringtone.RingtoneRepository;
import com.calvofen.flash.data.repositories.ringtone.RingtoneRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideRingtoneCategoryRepositoryFactory implements Factory<RingtoneRepository> {
  private final Provider<RingtoneRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideRingtoneCategoryRepositoryFactory(
      Provider<RingtoneRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RingtoneRepository get() {
    // Each call asks the provider again, so reuse of the implementation is decided by that
    // provider.
    return provideRingtoneCategoryRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideRingtoneCategoryRepositoryFactory create(
      Provider<RingtoneRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideRingtoneCategoryRepositoryFactory(repositoryProvider);
  }

  /**
   * The module method is called by name, so renaming
   * RepositoriesModule.provideRingtoneCategoryRepository requires changing this call too.
   */
  public static RingtoneRepository provideRingtoneCategoryRepository(
      RingtoneRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideRingtoneCategoryRepository(repository));
  }
}
