/*
 * Supplies a SampleApi to the dependency graph: get() obtains an OkHttpClient and a
 * GsonConverterFactory from the two held providers and passes them to
 * NetworkModule.INSTANCE.provideWallpaperApi. Preconditions.checkNotNullFromProvides then rejects
 * a null result. The static create and provideWallpaperApi methods let callers build the factory,
 * or run the provision logic directly, without an instance.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.service.api.SampleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideWallpaperApiFactory implements Factory<SampleApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideWallpaperApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public SampleApi get() {
    // Both providers are queried on every get(), so whether the client and converter are shared is
    // decided by those providers, not by this class.
    return provideWallpaperApi(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideWallpaperApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideWallpaperApiFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static SampleApi provideWallpaperApi(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWallpaperApi(okHttpClient, gsonConverterFactory));
  }
}
