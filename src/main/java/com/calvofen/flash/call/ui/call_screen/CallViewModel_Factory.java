/*
 * Supplies CallViewModel instances to Dagger. get() resolves a LocalDialerUseCase from the stored
 * provider and hands it to newInstance, which invokes the constructor.
 */
package com.calvofen.flash.call.ui.call_screen;

import com.calvofen.flash.data.usecases.LocalDialerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallViewModel_Factory implements Factory<CallViewModel> {
  // Read anew on every get(), so the factory itself keeps no use case between calls.
  private final Provider<LocalDialerUseCase> localDialerUseCaseProvider;

  public CallViewModel_Factory(Provider<LocalDialerUseCase> localDialerUseCaseProvider) {
    this.localDialerUseCaseProvider = localDialerUseCaseProvider;
  }

  @Override
  public CallViewModel get() {
    return newInstance(localDialerUseCaseProvider.get());
  }

  // Returns a new factory on each call, unlike the dependency-free factories that reuse one
  // instance.
  public static CallViewModel_Factory create(Provider<LocalDialerUseCase> localDialerUseCaseProvider) {
    return new CallViewModel_Factory(localDialerUseCaseProvider);
  }

  // Bypasses the provider for callers that already hold a use case.
  public static CallViewModel newInstance(LocalDialerUseCase localDialerUseCase) {
    return new CallViewModel(localDialerUseCase);
  }
}
