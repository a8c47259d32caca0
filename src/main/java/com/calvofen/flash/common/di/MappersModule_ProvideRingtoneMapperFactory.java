/*
 * Exposes MappersModule.provideRingtoneMapper as a Factory with no inputs. Each get() delegates to
 * the module and throws on a null mapper.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.RingtoneMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideRingtoneMapperFactory implements Factory<RingtoneMapper> {
  @Override
  public RingtoneMapper get() {
    return provideRingtoneMapper();
  }

  public static MappersModule_ProvideRingtoneMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RingtoneMapper provideRingtoneMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideRingtoneMapper());
  }

  /**
   * Single stateless instance, built on first use.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideRingtoneMapperFactory INSTANCE = new MappersModule_ProvideRingtoneMapperFactory();
  }
}
