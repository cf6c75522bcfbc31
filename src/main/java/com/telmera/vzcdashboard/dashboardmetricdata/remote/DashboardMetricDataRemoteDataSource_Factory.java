/*
 * Builds DashboardMetricDataRemoteDataSource instances for Dagger from three providers: a Retrofit
 * instance, a millisecond time value and a version name. create() only stores the providers, and
 * each get() asks every provider for a value and hands them to newInstance, so each instance is
 * built from the values the providers give at that call.
 */
package com.telmera.vzcdashboard.dashboardmetricdata.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardMetricDataRemoteDataSource_Factory implements Factory<DashboardMetricDataRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Long> currentTimesMillisProvider;

  private final Provider<String> versionNameProvider;

  public DashboardMetricDataRemoteDataSource_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<Long> currentTimesMillisProvider,
      Provider<String> versionNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.currentTimesMillisProvider = currentTimesMillisProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public DashboardMetricDataRemoteDataSource get() {
    // The Long from the provider is unboxed with longValue() because the constructor takes a
    // primitive long.
    return newInstance(retrofitProvider.get(), currentTimesMillisProvider.get().longValue(), versionNameProvider.get());
  }

  public static DashboardMetricDataRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Long> currentTimesMillisProvider,
      Provider<String> versionNameProvider) {
    return new DashboardMetricDataRemoteDataSource_Factory(retrofitProvider, currentTimesMillisProvider, versionNameProvider);
  }

  /**
   * Lets callers that already hold plain values build the data source without any providers.
   */
  public static DashboardMetricDataRemoteDataSource newInstance(Retrofit retrofit,
      long currentTimesMillis, String versionName) {
    return new DashboardMetricDataRemoteDataSource(retrofit, currentTimesMillis, versionName);
  }
}
