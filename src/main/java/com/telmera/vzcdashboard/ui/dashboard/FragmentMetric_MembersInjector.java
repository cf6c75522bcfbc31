/*
 * Assigns FragmentMetric's three injected fields, deviceConnection, appContext and
 * remoteDataSource, from Dagger providers. The constructor, or create, keeps the providers;
 * injectMembers then asks each provider for a value and hands it to a static setter, in that
 * order. The setters write the fields directly, which works because the fields are package-visible
 * and this class sits in the same package.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import android.content.Context;

import com.telmera.vzcdashboard.dashboardmetricdata.remote.DashboardMetricDataRemoteDataSource;
import com.telmera.vzcdashboard.utils.DeviceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMetric_MembersInjector implements MembersInjector<FragmentMetric> {
  private final Provider<DeviceConnection> deviceConnectionProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DashboardMetricDataRemoteDataSource> remoteDataSourceProvider;

  public FragmentMetric_MembersInjector(
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<Context> appContextProvider,
      Provider<DashboardMetricDataRemoteDataSource> remoteDataSourceProvider) {
    this.deviceConnectionProvider = deviceConnectionProvider;
    this.appContextProvider = appContextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static MembersInjector<FragmentMetric> create(
      Provider<DeviceConnection> deviceConnectionProvider,
      Provider<Context> appContextProvider,
      Provider<DashboardMetricDataRemoteDataSource> remoteDataSourceProvider) {
    return new FragmentMetric_MembersInjector(
        deviceConnectionProvider, appContextProvider, remoteDataSourceProvider);
  }

  @Override
  public void injectMembers(FragmentMetric instance) {
    // Each injectMembers call asks every provider for a value anew; whether fragments share the
    // values depends on how the providers are bound.
    injectDeviceConnection(instance, deviceConnectionProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectRemoteDataSource(instance, remoteDataSourceProvider.get());
  }

  /**
   * These static setters can be called on their own to set a single field without going through
   * the providers.
   */
  public static void injectDeviceConnection(FragmentMetric instance,
      DeviceConnection deviceConnection) {
    instance.deviceConnection = deviceConnection;
  }

  public static void injectAppContext(FragmentMetric instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectRemoteDataSource(FragmentMetric instance,
      DashboardMetricDataRemoteDataSource remoteDataSource) {
    instance.remoteDataSource = remoteDataSource;
  }
}
