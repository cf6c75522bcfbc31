/*
 * Provides an AddressConverter by resolving a GeoCoderWrapper and passing it to
 * JourneyReportModule.providesAddressConverter. The wrapper comes from its own provider on each
 * get(), so the converter receives whatever instance that provider's scoping yields.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter;
import com.telmera.reportsmodule.feature.utils.geocoder.GeoCoderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JourneyReportModule_ProvidesAddressConverterFactory implements Factory<AddressConverter> {
  private final JourneyReportModule module;

  private final Provider<GeoCoderWrapper> geoCoderWrapperProvider;

  public JourneyReportModule_ProvidesAddressConverterFactory(
      JourneyReportModule module, Provider<GeoCoderWrapper> geoCoderWrapperProvider) {
    this.module = module;
    this.geoCoderWrapperProvider = geoCoderWrapperProvider;
  }

  @Override
  public AddressConverter get() {  
    // The wrapper is fetched before the module method is invoked. A null converter raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAddressConverter(geoCoderWrapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressConverter> create(
      JourneyReportModule module, Provider<GeoCoderWrapper> geoCoderWrapperProvider) {  
    return new JourneyReportModule_ProvidesAddressConverterFactory(module, geoCoderWrapperProvider);
  }
}
