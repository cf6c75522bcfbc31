/*
 * Produces the remote DriverRepository by handing a Retrofit instance and the version name String
 * to the module's providesDriverRepository. The two dependencies are fetched when get() runs,
 * Retrofit first and the version name second, and the repository is checked for null before it is
 * returned.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.remote.repository.DriverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncDataModule_ProvidesDriverRepositoryFactory implements Factory<DriverRepository> {
  private final SyncDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * This factory passes on whatever String the provider returns, empty or not; only the repository
   * built from it is checked for null.
   */
  private final Provider<String> versionNameProvider;

  public SyncDataModule_ProvidesDriverRepositoryFactory(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public DriverRepository get() {
    return providesDriverRepository(module, retrofitProvider.get(), versionNameProvider.get());
  }

  public static SyncDataModule_ProvidesDriverRepositoryFactory create(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    return new SyncDataModule_ProvidesDriverRepositoryFactory(module, retrofitProvider, versionNameProvider);
  }

  public static DriverRepository providesDriverRepository(SyncDataModule instance, Retrofit retrofit, String versionName) {
    return Preconditions.checkNotNull(instance.providesDriverRepository(retrofit, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
