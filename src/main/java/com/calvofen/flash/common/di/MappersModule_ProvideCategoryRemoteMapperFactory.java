/*
 * Exposes MappersModule.provideCategoryRemoteMapper as a Factory that needs no providers. Each
 * get() asks the module for a mapper and throws if it is null.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.CategoryRemoteMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideCategoryRemoteMapperFactory implements Factory<CategoryRemoteMapper> {
  @Override
  public CategoryRemoteMapper get() {
    return provideCategoryRemoteMapper();
  }

  public static MappersModule_ProvideCategoryRemoteMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryRemoteMapper provideCategoryRemoteMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideCategoryRemoteMapper());
  }

  /**
   * The factory is stateless, so this one lazily built instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideCategoryRemoteMapperFactory INSTANCE = new MappersModule_ProvideCategoryRemoteMapperFactory();
  }
}
