/*
 * Supplies the OkHttpClient from the module's providesHttpClient; the factory needs nothing but
 * the module, and each get() calls the module again.
 */
package com.telmera.vzcdashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesHttpClient(module);
  }

  public static NetworkModule_ProvidesHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesHttpClientFactory(module);
  }

  public static OkHttpClient providesHttpClient(NetworkModule instance) {
    // A null client from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.providesHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
