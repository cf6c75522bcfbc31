/*
 * Builds ConfigurationSyncData objects from four dependency providers. create wraps the providers
 * in a factory, and each get call pulls one value from every provider and passes them to
 * newInstance, which runs the constructor. newInstance can also be called directly with ready-made
 * values when no providers are involved. The factory keeps only the providers, so no dependency is
 * resolved until get is called.
 */
package com.telmera.vzcdashboard.core.synchronization;

import com.telmera.vzcdashboard.core.CorePreferences;
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository;
import com.telmera.vzcdashboard.core.remote.repository.ConfigurationRepository;
import com.telmera.vzcdashboard.core.utils.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link ConfigurationSyncData}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationSyncData_Factory implements Factory<ConfigurationSyncData> {
  // Each field holds a provider rather than the value itself, so the dependency is looked up again
  // on every get call.
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<CorePreferences> preferencesProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider;

  // Stores the providers exactly as given, with no null checks, so a null provider only fails
  // later when get calls it.
  public ConfigurationSyncData_Factory(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider) {
    this.dateTimeProvider = dateTimeProvider;
    this.preferencesProvider = preferencesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.configurationLocalRepositoryProvider = configurationLocalRepositoryProvider;
  }

  @Override
  public ConfigurationSyncData get() {
    // The providers are queried in constructor-argument order, and a new ConfigurationSyncData is
    // built on every call. Whether the dependencies inside it are shared between calls depends on
    // the providers passed in.
    return newInstance(dateTimeProvider.get(), preferencesProvider.get(), configurationRepositoryProvider.get(), configurationLocalRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor; it returns a factory bound to these four
  // providers.
  public static ConfigurationSyncData_Factory create(
      Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ConfigurationLocalRepository> configurationLocalRepositoryProvider) {
    return new ConfigurationSyncData_Factory(dateTimeProvider, preferencesProvider, configurationRepositoryProvider, configurationLocalRepositoryProvider);
  }

  public static ConfigurationSyncData newInstance(DateTimeProvider dateTimeProvider,
      CorePreferences preferences, ConfigurationRepository configurationRepository,
      ConfigurationLocalRepository configurationLocalRepository) {
    // The argument order must match the ConfigurationSyncData constructor: time provider,
    // preferences, remote repository, then local repository.
    return new ConfigurationSyncData(dateTimeProvider, preferences, configurationRepository, configurationLocalRepository);
  }
}
