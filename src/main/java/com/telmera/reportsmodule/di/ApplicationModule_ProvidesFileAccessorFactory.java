/*
 * Gives Dagger a FileAccessor by calling ApplicationModule.providesFileAccessor.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.filesystem.FileAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFileAccessorFactory implements Factory<FileAccessor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFileAccessorFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here, so each call makes the module construct a new FileAccessor. A null
   * result throws NullPointerException.
   */
  @Override
  public FileAccessor get() {
    return Preconditions.checkNotNull(module.providesFileAccessor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileAccessor> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFileAccessorFactory(module);
  }

  /** Proxies {@link ApplicationModule#providesFileAccessor()}. */
  public static FileAccessor proxyProvidesFileAccessor(ApplicationModule instance) {
    return instance.providesFileAccessor();
  }
}
