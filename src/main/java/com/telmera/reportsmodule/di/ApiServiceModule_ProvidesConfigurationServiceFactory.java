/*
 * Supplies a ConfigurationService to Dagger by taking a Retrofit instance from its provider and
 * passing it to ApiServiceModule.providesConfigurationService.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.network.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvidesConfigurationServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is fetched here rather than in the constructor, so building the factory creates
   * nothing. Each call asks the module again, and a null result throws NullPointerException with
   * the message shown.
   */
  @Override
  public ConfigurationService get() {
    return Preconditions.checkNotNull(module.providesConfigurationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationService> create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvidesConfigurationServiceFactory(module, retrofitProvider);
  }
}
