/*
 * Supplies PreferencesRepository by taking a PreferencesRepositoryImpl from its provider and
 * passing it through DataModule.preferencesRepository. The module and the provider are fixed at
 * construction. Each get() asks the provider again, so whether the same instance comes back
 * depends on how that provider is scoped.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.core.data.PreferencesRepository;
import com.telmera.reportsmodule.core.data.PreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_PreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final DataModule module;

  private final Provider<PreferencesRepositoryImpl> preferencesRepositoryProvider;

  public DataModule_PreferencesRepositoryFactory(DataModule module,
      Provider<PreferencesRepositoryImpl> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreferencesRepository get() {  
    // A null result fails here with a NullPointerException carrying this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        module.preferencesRepository(preferencesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesRepository> create(DataModule module, 
      Provider<PreferencesRepositoryImpl> preferencesRepositoryProvider) {  
    return new DataModule_PreferencesRepositoryFactory(module, preferencesRepositoryProvider);
  }

  /**
   * Calls the module method directly with an instance the caller already holds, skipping the
   * provider.
   */
  public static PreferencesRepository proxyPreferencesRepository(DataModule instance,
                                                                PreferencesRepositoryImpl repository) {

    return instance.preferencesRepository(repository);
  }
}
