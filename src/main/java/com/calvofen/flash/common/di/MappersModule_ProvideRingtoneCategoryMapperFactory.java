/*
 * Exposes MappersModule.provideRingtoneCategoryMapper as a dependency-free Factory. Each get()
 * asks the module for a new result and throws if it is null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.RingtoneCategoryMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideRingtoneCategoryMapperFactory implements Factory<RingtoneCategoryMapper> {
  @Override
  public RingtoneCategoryMapper get() {
    return provideRingtoneCategoryMapper();
  }

  public static MappersModule_ProvideRingtoneCategoryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RingtoneCategoryMapper provideRingtoneCategoryMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideRingtoneCategoryMapper());
  }

  /**
   * Lazily created single instance; the factory holds no state to separate per caller.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideRingtoneCategoryMapperFactory INSTANCE = new MappersModule_ProvideRingtoneCategoryMapperFactory();
  }
}
