/*
 * Dagger factory for MediaUseCase. On each call, get reads the context and application providers
 * and hands them, context first, to UseCasesModule.INSTANCE through the static provide method. The
 * annotation records that the Context dependency carries the ApplicationContext qualifier.
 */
package com.calvofen.flash.common.di;

import android.app.Application;
import android.content.Context;

import com.calvofen.flash.data.usecases.MediaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Builds MediaUseCase over a LocalFileReader of the application's context.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class UseCasesModule_ProvideMediaUseCaseFactory implements Factory<MediaUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  public UseCasesModule_ProvideMediaUseCaseFactory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaUseCase get() {
    return provideMediaUseCase(contextProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static UseCasesModule_ProvideMediaUseCaseFactory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider) {
    return new UseCasesModule_ProvideMediaUseCaseFactory(contextProvider, applicationProvider);
  }

  public static MediaUseCase provideMediaUseCase(Context context, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideMediaUseCase(context, application));
  }
}
