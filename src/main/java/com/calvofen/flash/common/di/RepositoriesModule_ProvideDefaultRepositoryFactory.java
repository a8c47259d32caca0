/*
 * Exposes ModuleRepository to injection by obtaining a ModuleRepositoryImpl from its provider and
 * passing it to RepositoriesModule.INSTANCE.provideDefaultRepository. Consumers depend on the
 * interface while the implementation is built elsewhere.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.module.ModuleRepository;
import com.calvofen.flash.data.repositories.module.ModuleRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideDefaultRepositoryFactory implements Factory<ModuleRepository> {
  private final Provider<ModuleRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideDefaultRepositoryFactory(
      Provider<ModuleRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModuleRepository get() {
    return provideDefaultRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideDefaultRepositoryFactory create(
      Provider<ModuleRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideDefaultRepositoryFactory(repositoryProvider);
  }

  public static ModuleRepository provideDefaultRepository(ModuleRepositoryImpl repository) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null, which keeps a null
    // ModuleRepository from reaching any injected class.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideDefaultRepository(repository));
  }
}
