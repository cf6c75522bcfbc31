/*
 * Creates an EntityRepository around the EntityService obtained from its provider, through
 * DataModule.providesEntityRepository. Every get() builds a new repository, because the module
 * method constructs one each time.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.network.EntityService;
import com.telmera.reportsmodule.feature.sync.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesEntityRepositoryFactory implements Factory<EntityRepository> {
  private final DataModule module;

  private final Provider<EntityService> serviceProvider;

  public DataModule_ProvidesEntityRepositoryFactory(DataModule module,
      Provider<EntityService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EntityRepository get() {  
    // The service lookup happens before the repository is built. A null result is rejected with
    // this message.
    return Preconditions.checkNotNull(
        module.providesEntityRepository(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository> create(DataModule module, 
      Provider<EntityService> serviceProvider) {  
    return new DataModule_ProvidesEntityRepositoryFactory(module, serviceProvider);
  }

  /**
   * Builds the repository directly from a service the caller already has.
   */
  public static EntityRepository proxyProvidesEntityRepository(DataModule instance,
                                                               EntityService service) {

    return instance.providesEntityRepository(service);
  }
}
