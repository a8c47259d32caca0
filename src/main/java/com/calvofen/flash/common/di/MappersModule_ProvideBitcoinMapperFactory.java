/*
 * Exposes MappersModule.provideBitcoinMapper as a Factory with no inputs. Each get() delegates to
 * the module and throws if the mapper is null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.BitcoinMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideBitcoinMapperFactory implements Factory<BitcoinMapper> {
  @Override
  public BitcoinMapper get() {
    return provideBitcoinMapper();
  }

  public static MappersModule_ProvideBitcoinMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitcoinMapper provideBitcoinMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideBitcoinMapper());
  }

  /**
   * Single stateless instance, created on first use.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideBitcoinMapperFactory INSTANCE = new MappersModule_ProvideBitcoinMapperFactory();
  }
}
