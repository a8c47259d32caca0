/*
 * Provides FileMediaDataSource.Local with no inputs: get() calls
 * RepositoriesModule.INSTANCE.provideFileMediaDataSource and null-checks the result.
 */
package com.calvofen.flash.common.di;

import com.calvofen.flash.data.entities.local.file_local.FileMediaDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_ProvideFileMediaDataSourceFactory implements Factory<FileMediaDataSource.Local> {
  @Override
  public FileMediaDataSource.Local get() {
    return provideFileMediaDataSource();
  }

  /**
   * With no dependencies to hold, one shared factory instance is enough, so create returns it
   * instead of allocating a new one.
   */
  public static RepositoriesModule_ProvideFileMediaDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileMediaDataSource.Local provideFileMediaDataSource() {
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideFileMediaDataSource());
  }

  /**
   * The holder class delays building that instance until create first touches INSTANCE, relying on
   * JVM class initialization to run it once.
   */
  private static final class InstanceHolder {
    private static final RepositoriesModule_ProvideFileMediaDataSourceFactory INSTANCE = new RepositoriesModule_ProvideFileMediaDataSourceFactory();
  }
}
