/*
 * Exposes MappersModule.provideLayoutMapper as a Factory with no inputs. Each get() delegates to
 * the module and rejects null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.LayoutMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideLayoutMapperFactory implements Factory<LayoutMapper> {
  @Override
  public LayoutMapper get() {
    return provideLayoutMapper();
  }

  public static MappersModule_ProvideLayoutMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LayoutMapper provideLayoutMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideLayoutMapper());
  }

  /**
   * Single shared instance, created on first create() call.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideLayoutMapperFactory INSTANCE = new MappersModule_ProvideLayoutMapperFactory();
  }
}
