/*
 * Builds an OkHttpClient for Dagger from two inputs, the version string and a ReportCoordinator,
 * by passing both to ApplicationModule.providesOkHttpClient.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.access.ReportCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * Supplies the version text that becomes the first argument of providesOkHttpClient.
   */
  private final Provider<String> appVersionNameProvider;

  private final Provider<ReportCoordinator> coordinatorProvider;

  public ApplicationModule_ProvidesOkHttpClientFactory(ApplicationModule module,
      Provider<String> appVersionNameProvider, Provider<ReportCoordinator> coordinatorProvider) {
    this.module = module;
    this.appVersionNameProvider = appVersionNameProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the version provider is read before the coordinator
   * provider. The module builds a fresh client with its interceptors on each call, and a null
   * client throws NullPointerException.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.providesOkHttpClient(appVersionNameProvider.get(), coordinatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApplicationModule module,
      Provider<String> appVersionNameProvider, Provider<ReportCoordinator> coordinatorProvider) {
    return new ApplicationModule_ProvidesOkHttpClientFactory(module, appVersionNameProvider, coordinatorProvider);
  }

  /** Proxies {@link ApplicationModule#providesOkHttpClient(String, ReportCoordinator)}. */
  public static OkHttpClient proxyProvidesOkHttpClient(ApplicationModule instance,
      String AppVersion, ReportCoordinator coordinator) {
    return instance.providesOkHttpClient(AppVersion, coordinator);
  }
}
