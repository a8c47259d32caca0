/*
 * Supplies an OkHttp Interceptor built by NetworkModule.provideCacheServerInterceptor from a
 * Context taken from its provider. Its result has the same plain Interceptor type as the cache
 * interceptor, so only the module method chosen here separates the two.
 */
package com.calvofen.flash.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCacheServerInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheServerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideCacheServerInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideCacheServerInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheServerInterceptorFactory(contextProvider);
  }

  /**
   * Delegates to the module, then throws if the interceptor it returns is null.
   */
  public static Interceptor provideCacheServerInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCacheServerInterceptor(context));
  }
}
