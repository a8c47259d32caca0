/*
 * Creates SplashViewModel instances for injection and holds providers for a default use case, a
 * template use case and the Application. Each get() asks all three providers for a value and hands
 * them to newInstance. The factory keeps no view model, so every get() builds a new one.
 */
package com.calvofen.flash.call.ui.splash;

import android.app.Application;

import com.calvofen.flash.call.ui.background.TemplateUseCase;
import com.calvofen.flash.data.usecases.DefaultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Kept as providers rather than values, so they are resolved only when get() runs, not when the
   * factory is built.
   */
  private final Provider<DefaultUseCase> defaultUseCaseProvider;

  private final Provider<TemplateUseCase> templateUseCaseProvider;

  private final Provider<Application> appContextProvider;

  public SplashViewModel_Factory(Provider<DefaultUseCase> defaultUseCaseProvider,
      Provider<TemplateUseCase> templateUseCaseProvider, Provider<Application> appContextProvider) {
    this.defaultUseCaseProvider = defaultUseCaseProvider;
    this.templateUseCaseProvider = templateUseCaseProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SplashViewModel get() {
    // Provider order must match newInstance: default use case, then template use case, then
    // application.
    return newInstance(defaultUseCaseProvider.get(), templateUseCaseProvider.get(), appContextProvider.get());
  }

  /**
   * Makes a new factory on each call, because each factory holds its own set of providers, unlike
   * the stateless setting factory's shared instance.
   */
  public static SplashViewModel_Factory create(Provider<DefaultUseCase> defaultUseCaseProvider,
      Provider<TemplateUseCase> templateUseCaseProvider, Provider<Application> appContextProvider) {
    return new SplashViewModel_Factory(defaultUseCaseProvider, templateUseCaseProvider, appContextProvider);
  }

  /**
   * Builds directly, skipping the providers; SplashViewModel takes none of the given dependencies.
   */
  public static SplashViewModel newInstance(DefaultUseCase duc, TemplateUseCase tuc,
      Application appContext) {
    return new SplashViewModel();
  }
}
