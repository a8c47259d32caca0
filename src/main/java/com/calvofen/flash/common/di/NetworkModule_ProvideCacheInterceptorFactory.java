/*
 * Supplies an OkHttp Interceptor built by NetworkModule.provideCacheInterceptor from a Context
 * taken from its provider. The factory keeps nothing between calls, so every get() builds a new
 * interceptor.
 */
package com.calvofen.flash.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCacheInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideCacheInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideCacheInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheInterceptorFactory(contextProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, so a null interceptor
   * never reaches a client.
   */
  public static Interceptor provideCacheInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCacheInterceptor(context));
  }
}
