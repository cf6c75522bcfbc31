/*
 * Creates a Geocoder for Dagger by reading Context from its provider and passing it to
 * ApplicationModule.providesGeocoder.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGeocoderFactory implements Factory<Geocoder> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesGeocoderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The module method is unscoped and always constructs a new Geocoder, so every call here returns
   * a separate instance. A null would throw NullPointerException.
   */
  @Override
  public Geocoder get() {
    return Preconditions.checkNotNull(module.providesGeocoder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Geocoder> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesGeocoderFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#providesGeocoder(Context)}. */
  public static Geocoder proxyProvidesGeocoder(ApplicationModule instance, Context context) {
    return instance.providesGeocoder(context);
  }
}
