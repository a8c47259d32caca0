/*
 * Builds the OkHttpClient by gathering a Context, a logging interceptor and two plain Interceptor
 * values from their providers, then passing them to NetworkModule.provideOkHttp. The two
 * Interceptor providers share one type, so only their positions separate them. The cache
 * interceptor comes first and the cache-server interceptor second, in the constructor, create and
 * provideOkHttp alike. Swapping them would still compile but hand each interceptor to the other
 * parameter.
 */
package com.calvofen.flash.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<Interceptor> cacheServerInterceptorProvider;

  public NetworkModule_ProvideOkHttpFactory(Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> cacheServerInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.cacheServerInterceptorProvider = cacheServerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Queries all four providers on every call, in parameter order. No client is kept here, so
    // reuse depends on the caller.
    return provideOkHttp(contextProvider.get(), loggingInterceptorProvider.get(), cacheInterceptorProvider.get(), cacheServerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> cacheServerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(contextProvider, loggingInterceptorProvider, cacheInterceptorProvider, cacheServerInterceptorProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns a null client.
   */
  public static OkHttpClient provideOkHttp(Context context,
      HttpLoggingInterceptor loggingInterceptor, Interceptor cacheInterceptor,
      Interceptor cacheServerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(context, loggingInterceptor, cacheInterceptor, cacheServerInterceptor));
  }
}
