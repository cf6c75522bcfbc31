/*
 * Fills the dependency fields of a FragmentLiveMapVehicleMap from four javax.inject Providers by
 * implementing Dagger's MembersInjector. The providers are captured once, either through the
 * constructor or through the static create factory. Each injectMembers call then calls get() on
 * every provider and hands the result to the matching static inject method. The four provider
 * references are the only state held, so one injector can fill any number of fragment instances.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.liveMap.LiveMapTracker;
import com.briratro.presentation.mobile.android.sprite.analytics.streetview.StreetViewTracker;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLiveMapVehicleMap_MembersInjector implements MembersInjector<FragmentLiveMapVehicleMap> {
  private final Provider<StreetViewTracker> streetViewTrackerProvider;

  private final Provider<ManagerAppZaltaviaTracker> managerAppZaltaviaTrackerProvider;

  private final Provider<LiveMapTracker> liveMapTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public FragmentLiveMapVehicleMap_MembersInjector(
      Provider<StreetViewTracker> streetViewTrackerProvider,
      Provider<ManagerAppZaltaviaTracker> managerAppZaltaviaTrackerProvider,
      Provider<LiveMapTracker> liveMapTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.streetViewTrackerProvider = streetViewTrackerProvider;
    this.managerAppZaltaviaTrackerProvider = managerAppZaltaviaTrackerProvider;
    this.liveMapTrackerProvider = liveMapTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<FragmentLiveMapVehicleMap> create(
      Provider<StreetViewTracker> streetViewTrackerProvider,
      Provider<ManagerAppZaltaviaTracker> managerAppZaltaviaTrackerProvider,
      Provider<LiveMapTracker> liveMapTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new FragmentLiveMapVehicleMap_MembersInjector(streetViewTrackerProvider, managerAppZaltaviaTrackerProvider, liveMapTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(FragmentLiveMapVehicleMap instance) {
    // Fields are filled in a fixed order: street view tracker, zaltavia tracker, live map tracker,
    // then logger. get() is called again on every injection, so whether two fragments share an
    // object depends on each provider's scope. A provider that returns null leaves the field null,
    // because nothing here checks it.
    injectStreetViewTracker(instance, streetViewTrackerProvider.get());
    injectManagerAppZaltaviaTracker(instance, managerAppZaltaviaTrackerProvider.get());
    injectLiveMapTracker(instance, liveMapTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package, and
   * any earlier value is overwritten. Being static, it can set this single field without building
   * an injector or the other providers.
   */
  public static void injectStreetViewTracker(FragmentLiveMapVehicleMap instance,
      StreetViewTracker streetViewTracker) {
    instance.streetViewTracker = streetViewTracker;
  }

  public static void injectManagerAppZaltaviaTracker(
      FragmentLiveMapVehicleMap instance,
      ManagerAppZaltaviaTracker managerAppZaltaviaTracker) {
    instance.managerAppZaltaviaTracker = managerAppZaltaviaTracker;
  }

  public static void injectLiveMapTracker(FragmentLiveMapVehicleMap instance,
      LiveMapTracker liveMapTracker) {
    instance.liveMapTracker = liveMapTracker;
  }

  /**
   * Same direct write as the tracker setters; calling it after injectMembers replaces the logger
   * that was injected.
   */
  public static void injectLogger(FragmentLiveMapVehicleMap instance, Logger logger) {
    instance.logger = logger;
  }
}
