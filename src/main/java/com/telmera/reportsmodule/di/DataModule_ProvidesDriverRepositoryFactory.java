/*
 * Resolves DriverRepository by fetching a DriverRepositoryImpl from its provider and returning it
 * through DataModule.providesDriverRepository, which hands back the same object. Lifetime and
 * sharing come from the implementation's provider, not from this class.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.data.data.DriverRepositoryImpl;
import com.telmera.reportsmodule.repository.DriverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesDriverRepositoryFactory implements Factory<DriverRepository> {
  private final DataModule module;

  private final Provider<DriverRepositoryImpl> driverRepositoryProvider;

  public DataModule_ProvidesDriverRepositoryFactory(DataModule module,
      Provider<DriverRepositoryImpl> driverRepositoryProvider) {
    this.module = module;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public DriverRepository get() {  
    // The implementation is resolved on each call. A null from the module method is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDriverRepository(driverRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverRepository> create(DataModule module, 
      Provider<DriverRepositoryImpl> driverRepositoryProvider) {  
    return new DataModule_ProvidesDriverRepositoryFactory(module, driverRepositoryProvider);
  }

  /**
   * Applies the module binding to an implementation the caller supplies, with no provider lookup.
   */
  public static DriverRepository proxyProvidesDriverRepository(DataModule instance,
                                                               DriverRepositoryImpl driverRepository) {

    return instance.providesDriverRepository(driverRepository);
  }
}
