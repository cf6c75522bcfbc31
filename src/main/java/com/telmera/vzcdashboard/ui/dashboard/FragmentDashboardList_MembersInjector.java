/*
 * Sets the three injected fields of FragmentDashboardList from providers. The constructor and
 * create only store the providers. injectMembers asks each provider for a value when it is called,
 * in the order app context, device connection, data source, and passes it to the matching static
 * setter. The setters assign the package-visible fields directly and can also be called one at a
 * time.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import android.content.Context;

import com.telmera.vzcdashboard.dashboardmetricdata.remote.DashboardMetricDataRemoteDataSource;
import com.telmera.vzcdashboard.utils.DeviceConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentDashboardList_MembersInjector implements MembersInjector<FragmentDashboardList> {
  private final Provider<Context> appContextProvider;

  private final Provider<DeviceConnection> deviceConnectionProvider;

  private final Provider<DashboardMetricDataRemoteDataSource> dataSourceProvider;

  public FragmentDashboardList_MembersInjector(
      Provider<Context> appContextProvider, Provider<DeviceConnection> deviceConnectionProvider,
      Provider<DashboardMetricDataRemoteDataSource> dataSourceProvider) {
    this.appContextProvider = appContextProvider;
    this.deviceConnectionProvider = deviceConnectionProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<FragmentDashboardList> create(
      Provider<Context> appContextProvider, Provider<DeviceConnection> deviceConnectionProvider,
      Provider<DashboardMetricDataRemoteDataSource> dataSourceProvider) {
    return new FragmentDashboardList_MembersInjector(appContextProvider, deviceConnectionProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(FragmentDashboardList instance) {
    // Values are pulled from the providers at each call rather than at construction; whether a
    // provider hands back the same instance depends on how it is bound.
    injectAppContext(instance, appContextProvider.get());
    injectDeviceConnection(instance, deviceConnectionProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  public static void injectAppContext(FragmentDashboardList instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectDeviceConnection(FragmentDashboardList instance,
      DeviceConnection deviceConnection) {
    instance.deviceConnection = deviceConnection;
  }

  public static void injectDataSource(FragmentDashboardList instance,
      DashboardMetricDataRemoteDataSource dataSource) {
    instance.dataSource = dataSource;
  }
}
