/*
 * Exposes NetworkModule.provideGsonFactory, the JSON converter used with Retrofit, as a Factory
 * with no inputs. Each get() delegates to the module.
 */
package com.calvofen.flash.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonFactory();
  }

  public static NetworkModule_ProvideGsonFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null converter factory from the module through checkNotNullFromProvides.
   */
  public static GsonConverterFactory provideGsonFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonFactory());
  }

  /**
   * Lazily created single instance; the factory is stateless.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactoryFactory INSTANCE = new NetworkModule_ProvideGsonFactoryFactory();
  }
}
