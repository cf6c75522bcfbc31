/*
 * Supplies VehicleRepository objects to Dagger from a Retrofit provider and a String provider for
 * the version name. get resolves both and hands them to newInstance, which calls the constructor,
 * so every call returns a new repository.
 */
package com.telmera.vzcdashboard.core.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The component picks which String binding fills this; it becomes the constructor's second
   * argument.
   */
  private final Provider<String> versionNameProvider;

  public VehicleRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public VehicleRepository get() {
    // Resolves Retrofit and then the version name on every call, with no caching here.
    return newInstance(retrofitProvider.get(), versionNameProvider.get());
  }

  public static VehicleRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    return new VehicleRepository_Factory(retrofitProvider, versionNameProvider);
  }

  public static VehicleRepository newInstance(Retrofit retrofit, String versionName) {
    return new VehicleRepository(retrofit, versionName);
  }
}
