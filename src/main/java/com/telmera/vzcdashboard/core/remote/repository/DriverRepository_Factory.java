/*
 * Supplies DriverRepository objects to Dagger from a Retrofit provider and a String provider for
 * the version name. get resolves both and passes them to newInstance, which calls the constructor,
 * so each call gives a new repository.
 */
package com.telmera.vzcdashboard.core.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DriverRepository_Factory implements Factory<DriverRepository> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The component chooses which String binding fills this; it is passed as the constructor's
   * second argument.
   */
  private final Provider<String> versionNameProvider;

  public DriverRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public DriverRepository get() {
    // Both providers are resolved again on every call, Retrofit first.
    return newInstance(retrofitProvider.get(), versionNameProvider.get());
  }

  public static DriverRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    return new DriverRepository_Factory(retrofitProvider, versionNameProvider);
  }

  public static DriverRepository newInstance(Retrofit retrofit, String versionName) {
    return new DriverRepository(retrofit, versionName);
  }
}
