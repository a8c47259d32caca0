/*
 * Exposes MappersModule.provideBitcoinDbMapper as a dependency-free Factory. Each get() delegates
 * to the module and rejects a null mapper.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.BitcoinDBMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideBitcoinDbMapperFactory implements Factory<BitcoinDBMapper> {
  @Override
  public BitcoinDBMapper get() {
    return provideBitcoinDbMapper();
  }

  public static MappersModule_ProvideBitcoinDbMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitcoinDBMapper provideBitcoinDbMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideBitcoinDbMapper());
  }

  /**
   * Lazily created single instance, shared by all callers of create().
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideBitcoinDbMapperFactory INSTANCE = new MappersModule_ProvideBitcoinDbMapperFactory();
  }
}
