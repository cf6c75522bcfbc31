/*
 * Provides a GeoCoderWrapper by taking an android.location.Geocoder from its provider and passing
 * it to JourneyReportModule.providesGeoCoderWrapper. It sits one step before the AddressConverter
 * factory, which consumes the wrapper this class returns.
 */
package com.telmera.reportsmodule.di;

import android.location.Geocoder;

import com.telmera.reportsmodule.feature.utils.geocoder.GeoCoderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JourneyReportModule_ProvidesGeoCoderWrapperFactory implements Factory<GeoCoderWrapper> {
  private final JourneyReportModule module;

  private final Provider<Geocoder> geocoderProvider;

  public JourneyReportModule_ProvidesGeoCoderWrapperFactory(
      JourneyReportModule module, Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public GeoCoderWrapper get() {  
    // The Geocoder is resolved on every call. A null wrapper is rejected with this message.
    return Preconditions.checkNotNull(
        module.providesGeoCoderWrapper(geocoderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoCoderWrapper> create(
      JourneyReportModule module, Provider<Geocoder> geocoderProvider) {  
    return new JourneyReportModule_ProvidesGeoCoderWrapperFactory(module, geocoderProvider);
  }
}
