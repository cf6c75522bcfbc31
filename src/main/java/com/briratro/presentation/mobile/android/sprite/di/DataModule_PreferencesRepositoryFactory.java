/*
 * Provides PreferencesRepository by getting a PreferencesRepositoryImpl from its provider and
 * passing it through DataModule.preferencesRepository, which returns the same object typed as the
 * interface. Nothing is cached here, so each get() returns whatever the provider yields at that
 * moment.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.manager.core.data.PreferencesRepository;
import com.briratro.presentation.mobile.android.sprite.data.PreferencesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_PreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final DataModule module;

  /**
   * Source of the concrete repository; this factory never builds one itself.
   */
  private final Provider<PreferencesRepositoryImpl> preferencesRepositoryProvider;

  public DataModule_PreferencesRepositoryFactory(DataModule module,
      Provider<PreferencesRepositoryImpl> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreferencesRepository get() {
    return preferencesRepository(module, preferencesRepositoryProvider.get());
  }

  public static DataModule_PreferencesRepositoryFactory create(DataModule module,
      Provider<PreferencesRepositoryImpl> preferencesRepositoryProvider) {
    return new DataModule_PreferencesRepositoryFactory(module, preferencesRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the shown message if the module returns null.
   */
  public static PreferencesRepository preferencesRepository(DataModule instance,
      PreferencesRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.preferencesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
