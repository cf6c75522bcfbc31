/*
 * Builds the remote VehicleRepository from a Retrofit instance and the version name, both resolved
 * when get() is called and passed to the module's providesVehicleRepository. The static helper can
 * be used without a factory instance and applies the same null check.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.remote.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncDataModule_ProvidesVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final SyncDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<String> versionNameProvider;

  public SyncDataModule_ProvidesVehicleRepositoryFactory(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public VehicleRepository get() {
    // Retrofit is obtained before the version name; neither is cached here, so each call sees the
    // providers' current results and makes the module build again.
    return providesVehicleRepository(module, retrofitProvider.get(), versionNameProvider.get());
  }

  public static SyncDataModule_ProvidesVehicleRepositoryFactory create(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    return new SyncDataModule_ProvidesVehicleRepositoryFactory(module, retrofitProvider, versionNameProvider);
  }

  public static VehicleRepository providesVehicleRepository(SyncDataModule instance, Retrofit retrofit, String versionName) {
    return Preconditions.checkNotNull(instance.providesVehicleRepository(retrofit, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
