/*
 * Supplies LayoutUseCase: get() resolves a LayoutRepository through repoProvider and passes it to
 * UseCasesModule.INSTANCE.provideLayoutUseCase. The result is returned only if it is non-null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.layout.LayoutRepository;
import com.calvofen.flash.data.usecases.LayoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideLayoutUseCaseFactory implements Factory<LayoutUseCase> {
  private final Provider<LayoutRepository> repoProvider;

  public UseCasesModule_ProvideLayoutUseCaseFactory(Provider<LayoutRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LayoutUseCase get() {
    // Resolving the repository on each call leaves its lifetime to the provider's own scoping.
    return provideLayoutUseCase(repoProvider.get());
  }

  public static UseCasesModule_ProvideLayoutUseCaseFactory create(
      Provider<LayoutRepository> repoProvider) {
    return new UseCasesModule_ProvideLayoutUseCaseFactory(repoProvider);
  }

  /**
   * Callable without a factory instance; it takes the repository directly.
   */
  public static LayoutUseCase provideLayoutUseCase(LayoutRepository repo) {
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLayoutUseCase(repo));
  }
}
