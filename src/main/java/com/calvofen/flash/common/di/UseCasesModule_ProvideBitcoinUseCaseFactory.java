/*
 * Produces BitcoinUseCase from a BitcoinRepository: get() obtains the repository through
 * repoProvider, which supplies the interface rather than the implementation. It then passes the
 * repository to UseCasesModule.INSTANCE.provideBitcoinUseCase.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.repositories.BitcoinRepository;
import com.calvofen.flash.data.usecases.BitcoinUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_ProvideBitcoinUseCaseFactory implements Factory<BitcoinUseCase> {
  private final Provider<BitcoinRepository> repoProvider;

  public UseCasesModule_ProvideBitcoinUseCaseFactory(Provider<BitcoinRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BitcoinUseCase get() {
    return provideBitcoinUseCase(repoProvider.get());
  }

  public static UseCasesModule_ProvideBitcoinUseCaseFactory create(
      Provider<BitcoinRepository> repoProvider) {
    return new UseCasesModule_ProvideBitcoinUseCaseFactory(repoProvider);
  }

  public static BitcoinUseCase provideBitcoinUseCase(BitcoinRepository repo) {
    // The null check makes a null use case fail here rather than in the class that receives it.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideBitcoinUseCase(repo));
  }
}
