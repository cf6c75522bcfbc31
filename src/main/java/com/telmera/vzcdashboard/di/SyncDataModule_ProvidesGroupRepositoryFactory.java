/*
 * Supplies the remote GroupRepository: get() collects a Retrofit instance and the version name
 * from their providers, in that order, and the static helper hands both to the module's
 * providesGroupRepository.
 */
package com.telmera.vzcdashboard.di;

import com.telmera.vzcdashboard.core.remote.repository.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncDataModule_ProvidesGroupRepositoryFactory implements Factory<GroupRepository> {
  private final SyncDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<String> versionNameProvider;

  public SyncDataModule_ProvidesGroupRepositoryFactory(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public GroupRepository get() {
    return providesGroupRepository(module, retrofitProvider.get(), versionNameProvider.get());
  }

  public static SyncDataModule_ProvidesGroupRepositoryFactory create(SyncDataModule module, Provider<Retrofit> retrofitProvider, Provider<String> versionNameProvider) {
    return new SyncDataModule_ProvidesGroupRepositoryFactory(module, retrofitProvider, versionNameProvider);
  }

  public static GroupRepository providesGroupRepository(SyncDataModule instance, Retrofit retrofit, String versionName) {
    // The module's result is returned untouched unless it is null, in which case checkNotNull
    // throws a NullPointerException with this message; create and the constructor only store the
    // three arguments and build nothing.
    return Preconditions.checkNotNull(instance.providesGroupRepository(retrofit, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
