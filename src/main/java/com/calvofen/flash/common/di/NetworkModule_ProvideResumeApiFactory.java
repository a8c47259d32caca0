/*
 * Produces a ColoPhoneApi from NetworkModule.provideResumeApi, given an OkHttpClient and a
 * GsonConverterFactory. The OkHttp and Gson factories in this package produce values of these two
 * input types. The factory holds only providers, so building the API waits until get() runs.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.service.api.ColoPhoneApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideResumeApiFactory implements Factory<ColoPhoneApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideResumeApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ColoPhoneApi get() {
    // Resolves the client and the converter, then builds the API; nothing is cached, so each call
    // yields whatever the module returns anew.
    return provideResumeApi(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideResumeApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideResumeApiFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, so a null API throws here instead
   * of failing later at a call site.
   */
  public static ColoPhoneApi provideResumeApi(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideResumeApi(okHttpClient, gsonConverterFactory));
  }
}
