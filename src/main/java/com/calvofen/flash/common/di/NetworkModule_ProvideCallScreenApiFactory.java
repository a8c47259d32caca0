/*
 * Dagger factory for CallScreenApi. On each call, get() reads the OkHttpClient and
 * GsonConverterFactory from their providers and hands them to NetworkModule.provideCallScreenApi,
 * without caching the result.
 */
package com.calvofen.flash.common.di;

import app.core.CallScreenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the CallScreenApi from the injected OkHttpClient and Gson converter factory.
 */
public final class NetworkModule_ProvideCallScreenApiFactory implements Factory<CallScreenApi> {
  /**
   * Providers rather than instances, so the dependencies are fetched only when get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideCallScreenApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public CallScreenApi get() {
    return provideCallScreenApi(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideCallScreenApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideCallScreenApiFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static, so the module method can be called with dependencies already in hand, without a
   * factory.
   */
  public static CallScreenApi provideCallScreenApi(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since a @Provides binding here may not be null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCallScreenApi(okHttpClient, gsonConverterFactory));
  }
}
