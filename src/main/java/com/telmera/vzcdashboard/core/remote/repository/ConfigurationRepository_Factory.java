/*
 * Supplies ConfigurationRepository objects to Dagger from a Retrofit provider and a String
 * provider for the version name. create wraps the providers. get resolves both providers and
 * passes the results to newInstance, which calls the constructor, so each get returns a new
 * repository.
 */
package com.telmera.vzcdashboard.core.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The component decides which String binding fills this; the value becomes the constructor's
   * second argument.
   */
  private final Provider<String> versionNameProvider;

  public ConfigurationRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Resolves Retrofit first and the version name second, on every call.
    return newInstance(retrofitProvider.get(), versionNameProvider.get());
  }

  public static ConfigurationRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    return new ConfigurationRepository_Factory(retrofitProvider, versionNameProvider);
  }

  public static ConfigurationRepository newInstance(Retrofit retrofit, String versionName) {
    return new ConfigurationRepository(retrofit, versionName);
  }
}
