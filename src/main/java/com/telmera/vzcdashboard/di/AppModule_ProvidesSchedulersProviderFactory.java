/*
 * Supplies BaseSchedulers from the module's providesSchedulersProvider; with no dependencies,
 * create only stores the module and each get() calls straight through.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.utils.BaseSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulersProviderFactory implements Factory<BaseSchedulers> {
  private final AppModule module;

  public AppModule_ProvidesSchedulersProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulers get() {
    return providesSchedulersProvider(module);
  }

  public static AppModule_ProvidesSchedulersProviderFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulersProviderFactory(module);
  }

  public static BaseSchedulers providesSchedulersProvider(AppModule instance) {
    // This factory keeps no instance of its own, so every call asks the module again; a null
    // return throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providesSchedulersProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
