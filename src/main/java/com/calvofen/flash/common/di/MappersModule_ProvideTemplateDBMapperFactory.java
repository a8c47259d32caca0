/*
 * Exposes MappersModule.provideTemplateDBMapper as a dependency-free Factory. Each get() delegates
 * to the module and rejects a null mapper.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.TemplateBDMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideTemplateDBMapperFactory implements Factory<TemplateBDMapper> {
  @Override
  public TemplateBDMapper get() {
    return provideTemplateDBMapper();
  }

  public static MappersModule_ProvideTemplateDBMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplateBDMapper provideTemplateDBMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideTemplateDBMapper());
  }

  /**
   * Lazily created single instance shared by all create() callers.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideTemplateDBMapperFactory INSTANCE = new MappersModule_ProvideTemplateDBMapperFactory();
  }
}
