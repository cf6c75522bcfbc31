/*
 * Produces the DeviceConnection binding by giving the module a Context obtained from
 * appContextProvider. get() resolves the Context at call time and routes it through the static
 * providesDeviceConnection, which can also be called without a factory instance.
 */
package com.telmera.vzcdashboard.di;

import android.content.Context;

import com.telmera.vzcdashboard.utils.DeviceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceConnectionFactory implements Factory<DeviceConnection> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesDeviceConnectionFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DeviceConnection get() {
    return providesDeviceConnection(module, appContextProvider.get());
  }

  public static AppModule_ProvidesDeviceConnectionFactory create(AppModule module, Provider<Context> appContextProvider) {
    return new AppModule_ProvidesDeviceConnectionFactory(module, appContextProvider);
  }

  public static DeviceConnection providesDeviceConnection(AppModule instance, Context appContext) {
    // Whatever the module builds from the Context is returned unchanged; only a null result is
    // stopped, with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesDeviceConnection(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
