/*
 * Provides DriverRepository by fetching a DriverRepositoryImpl from its provider and handing it to
 * DataModule.providesDriverRepository, which returns the same object typed as the interface. The
 * factory stores only the module and that provider. Each get() returns whatever the provider
 * yields, matching the unscoped binding in the module.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.manager.core.data.DriverRepository;
import com.briratro.manager.data.data.DriverRepositoryImpl;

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
    return providesDriverRepository(module, driverRepositoryProvider.get());
  }

  public static DataModule_ProvidesDriverRepositoryFactory create(DataModule module,
      Provider<DriverRepositoryImpl> driverRepositoryProvider) {
    return new DataModule_ProvidesDriverRepositoryFactory(module, driverRepositoryProvider);
  }

  /**
   * Callable without a Provider; throws NullPointerException if the module returns null.
   */
  public static DriverRepository providesDriverRepository(DataModule instance,
      DriverRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesDriverRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
