/*
 * Builds a ConfigurationRepository on every get() by resolving a ConfigurationService and handing
 * it to DataModule.providesConfigurationRepository. Because that module method uses new, two calls
 * give two separate repositories even if the service is shared.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.network.ConfigurationService;
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final DataModule module;

  private final Provider<ConfigurationService> serviceProvider;

  public DataModule_ProvidesConfigurationRepositoryFactory(DataModule module,
      Provider<ConfigurationService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConfigurationRepository get() {  
    // The service is fetched first, so a failure inside its provider surfaces before the module
    // method runs. A null repository is rejected with this message.
    return Preconditions.checkNotNull(
        module.providesConfigurationRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationRepository> create(DataModule module, 
      Provider<ConfigurationService> serviceProvider) {  
    return new DataModule_ProvidesConfigurationRepositoryFactory(module, serviceProvider);
  }

  /**
   * Static route to the module method for callers that already hold a service instance.
   */
  public static ConfigurationRepository proxyProvidesConfigurationRepository(DataModule instance,
                                                                             ConfigurationService service) {

    return instance.providesConfigurationRepository(service);
  }
}
