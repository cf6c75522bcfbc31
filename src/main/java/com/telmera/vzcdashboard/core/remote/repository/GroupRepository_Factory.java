/*
 * Supplies GroupRepository objects to Dagger from a Retrofit provider and a String provider for
 * the version name. get resolves both and passes them to newInstance, which calls the constructor,
 * so each call yields a new repository.
 */
package com.telmera.vzcdashboard.core.remote.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The String bound here by the component reaches the constructor as its second argument.
   */
  private final Provider<String> versionNameProvider;

  public GroupRepository_Factory(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public GroupRepository get() {
    // Both providers are resolved again on each call, Retrofit first.
    return newInstance(retrofitProvider.get(), versionNameProvider.get());
  }

  public static GroupRepository_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<String> versionNameProvider) {
    return new GroupRepository_Factory(retrofitProvider, versionNameProvider);
  }

  public static GroupRepository newInstance(Retrofit retrofit, String versionName) {
    return new GroupRepository(retrofit, versionName);
  }
}
