/*
 * Gives Dagger a Retrofit instance by reading an OkHttpClient and a ReportCoordinator from their
 * providers and passing both to ApplicationModule.providesRetrofit.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.access.ReportCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ReportCoordinator> coordinatorProvider;

  public ApplicationModule_ProvidesRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<ReportCoordinator> coordinatorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * The client provider is read before the coordinator provider. Each call makes the module build
   * a new Moshi and Retrofit with the coordinator's current base URL, and a null result throws
   * NullPointerException with the message shown.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.providesRetrofit(clientProvider.get(), coordinatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApplicationModule module,
      Provider<OkHttpClient> clientProvider, Provider<ReportCoordinator> coordinatorProvider) {
    return new ApplicationModule_ProvidesRetrofitFactory(module, clientProvider, coordinatorProvider);
  }

  /** Proxies {@link ApplicationModule#providesRetrofit(OkHttpClient, ReportCoordinator)}. */
  public static Retrofit proxyProvidesRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      ReportCoordinator coordinator) {
    return instance.providesRetrofit(okHttpClient, coordinator);
  }
}
