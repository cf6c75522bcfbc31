/*
 * Supplies an EntityService to Dagger by taking Retrofit from its provider and handing it to
 * ApiServiceModule.providesEntityService.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.network.EntityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesEntityServiceFactory implements Factory<EntityService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvidesEntityServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The factory keeps no instance, so each call reads the Retrofit provider and calls the module
   * again. A null return is turned into a NullPointerException instead of being injected.
   */
  @Override
  public EntityService get() {
    return Preconditions.checkNotNull(module.providesEntityService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityService> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvidesEntityServiceFactory(module, retrofitProvider);
  }
}
