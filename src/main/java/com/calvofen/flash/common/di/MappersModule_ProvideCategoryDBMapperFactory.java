/*
 * Exposes MappersModule.provideCategoryDBMapper as a Factory with no inputs. Each get() calls the
 * module anew and rejects a null result.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.mapper.CategoryBDMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MappersModule_ProvideCategoryDBMapperFactory implements Factory<CategoryBDMapper> {
  @Override
  public CategoryBDMapper get() {
    return provideCategoryDBMapper();
  }

  public static MappersModule_ProvideCategoryDBMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryBDMapper provideCategoryDBMapper() {
    return Preconditions.checkNotNullFromProvides(MappersModule.INSTANCE.provideCategoryDBMapper());
  }

  /**
   * Lazily created single instance returned by every create() call.
   */
  private static final class InstanceHolder {
    private static final MappersModule_ProvideCategoryDBMapperFactory INSTANCE = new MappersModule_ProvideCategoryDBMapperFactory();
  }
}
