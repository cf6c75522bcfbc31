/*
 * Creates the ConfigurationRepository from two inputs, a Retrofit instance and the String version
 * name, by passing both to the module's providesConfigurationRepository. get() resolves the
 * Retrofit provider before the version-name provider, since Java evaluates arguments left to
 * right, and the static helper rejects a null repository.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.remote.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncDataModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final SyncDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<String> versionNameProvider;

  public SyncDataModule_ProvidesConfigurationRepositoryFactory(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Both providers are queried on each call, so the factory itself holds neither value and each
    // repository is built from what they return at that moment.
    return providesConfigurationRepository(module, retrofitProvider.get(), versionNameProvider.get());
  }

  public static SyncDataModule_ProvidesConfigurationRepositoryFactory create(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    return new SyncDataModule_ProvidesConfigurationRepositoryFactory(module, retrofitProvider, versionNameProvider);
  }

  public static ConfigurationRepository providesConfigurationRepository(SyncDataModule instance, Retrofit retrofit, String versionName) {
    // A null repository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesConfigurationRepository(retrofit, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
