/*
 * Builds the Retrofit instance from an OkHttpClient through the module's providesRetrofit. get()
 * resolves the client through okHttpClientProvider first, so the client exists before the module
 * sees it, and the result is then checked for null.
 */
package com.telmera.vzcdashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is taken from its provider on every call, so whether Retrofit instances share one
    // client depends on what that provider returns.
    return providesRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providesRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
