/*
 * Supplies a JourneyReportActivity with its view-model factory, analytics sink, date source and
 * user configuration through Dagger's MembersInjector. The constructor or create stores the four
 * providers. injectMembers asks each one for a value and assigns it to the matching activity field
 * through a static setter. Unlike the other travel-and-stops injectors, this one takes the
 * androidx ViewModelProvider.Factory type, not the feature's own ViewModelFactory.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport;

import androidx.lifecycle.ViewModelProvider;

import com.telmera.reportsmodule.analytics.IAnalytics;
import com.telmera.reportsmodule.feature.utils.DateProvider;
import com.telmera.reportsmodule.model.local.UserConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyReportActivity_MembersInjector implements MembersInjector<JourneyReportActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<IAnalytics> analyticsProvider;

  /**
   * This field holds a Provider of DateProvider, so dateProvider.get() returns the DateProvider
   * object itself, which is then stored in the activity's dateProvider field.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<UserConfiguration> userConfigProvider;

  public JourneyReportActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IAnalytics> analyticsProvider, Provider<DateProvider> dateProvider,
      Provider<UserConfiguration> userConfigProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateProvider = dateProvider;
    this.userConfigProvider = userConfigProvider;
  }

  public static MembersInjector<JourneyReportActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<IAnalytics> analyticsProvider, Provider<DateProvider> dateProvider,
      Provider<UserConfiguration> userConfigProvider) {
    return new JourneyReportActivity_MembersInjector(factoryProvider, analyticsProvider, dateProvider, userConfigProvider);
  }

  @Override
  public void injectMembers(JourneyReportActivity instance) {
    // The four lookups are made on every call. If userConfigProvider is unscoped, each injection
    // may observe a different UserConfiguration.
    injectFactory(instance, factoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDateProvider(instance, dateProvider.get());
    injectUserConfig(instance, userConfigProvider.get());
  }

  public static void injectFactory(JourneyReportActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalytics(JourneyReportActivity instance, IAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDateProvider(JourneyReportActivity instance, DateProvider dateProvider) {
    instance.dateProvider = dateProvider;
  }

  public static void injectUserConfig(JourneyReportActivity instance, UserConfiguration userConfig) {
    instance.userConfig = userConfig;
  }
}
