/*
 * Binds TemplateRepository to TemplateRepositoryImpl: each get() draws an implementation from
 * repositoryProvider and forwards it through
 * RepositoriesModule.INSTANCE.provideTemplateRepository, returning the non-null result.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.template.TemplateRepository;
import com.calvofen.flash.data.repositories.template.TemplateRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideTemplateRepositoryFactory implements Factory<TemplateRepository> {
  private final Provider<TemplateRepositoryImpl> repositoryProvider;

  public RepositoriesModule_ProvideTemplateRepositoryFactory(
      Provider<TemplateRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateRepository get() {
    // The provider is consulted on every get(), and this class caches nothing.
    return provideTemplateRepository(repositoryProvider.get());
  }

  public static RepositoriesModule_ProvideTemplateRepositoryFactory create(
      Provider<TemplateRepositoryImpl> repositoryProvider) {
    return new RepositoriesModule_ProvideTemplateRepositoryFactory(repositoryProvider);
  }

  public static TemplateRepository provideTemplateRepository(
      TemplateRepositoryImpl repository) {
    // checkNotNullFromProvides turns a null module result into an immediate exception at provision
    // time, rather than a later failure in whatever receives it.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideTemplateRepository(repository));
  }
}
