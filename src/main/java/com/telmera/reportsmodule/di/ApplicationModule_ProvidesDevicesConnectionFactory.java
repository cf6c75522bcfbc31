/*
 * Obtains a DeviceConnection by reading the Context provider and passing it to
 * ApplicationModule.providesDevicesConnection, which builds one through DeviceToolBox.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;

import com.telmera.reportsmodule.utility.DeviceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDevicesConnectionFactory implements Factory<DeviceConnection> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesDevicesConnectionFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Context is read from its provider on every call, not stored when the factory is built. A null
   * connection stops with NullPointerException and the message shown.
   */
  @Override
  public DeviceConnection get() {
    return Preconditions.checkNotNull(module.providesDevicesConnection(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConnection> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesDevicesConnectionFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesDevicesConnection(Context)}. */
  public static DeviceConnection proxyProvidesDevicesConnection(ApplicationModule instance,
      Context context) {
    return instance.providesDevicesConnection(context);
  }
}
