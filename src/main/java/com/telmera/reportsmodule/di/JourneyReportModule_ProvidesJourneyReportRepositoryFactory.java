/*
 * Assembles a JourneyReportRepository from three dependencies: a Retrofit instance, a
 * VehicleRepository and a DriverRepository. Each get() resolves all three from their providers and
 * passes them to JourneyReportModule.providesJourneyReportRepository. The two repositories can
 * come from the DataModule factories, which return the implementation objects unchanged.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportRepository;
import com.telmera.reportsmodule.repository.DriverRepository;
import com.telmera.reportsmodule.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JourneyReportModule_ProvidesJourneyReportRepositoryFactory implements Factory<JourneyReportRepository> {
  private final JourneyReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<DriverRepository> driverRepositoryProvider;

  public JourneyReportModule_ProvidesJourneyReportRepositoryFactory(
      JourneyReportModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public JourneyReportRepository get() {  
    // Java evaluates arguments left to right, so the providers are queried in the order Retrofit,
    // vehicle, driver. If one provider throws, the later ones are not called and the module method
    // never runs. A null result fails with this message.
    return Preconditions.checkNotNull(
        module.providesJourneyReportRepository(retrofitProvider.get(), vehicleRepositoryProvider.get(), driverRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same four collaborators as the constructor, in the same order. The provider
   * arguments have to be passed in the constructor's order.
   */
  public static Factory<JourneyReportRepository> create(
      JourneyReportModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {  
    return new JourneyReportModule_ProvidesJourneyReportRepositoryFactory(module, retrofitProvider, vehicleRepositoryProvider, driverRepositoryProvider);
  }
}
