/*
 * Sets the appPreferences and viewModelFactory fields of an existing AtvReportSelection.
 * injectMembers reads both providers and assigns the preferences first, then the view model
 * factory. It does not create the instance, so it has to run before that object's code relies on
 * those fields.
 */
package com.telmera.reportsmodule.feature.reportselection;

import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtvReportSelection_MembersInjector implements MembersInjector<AtvReportSelection> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ReportSelectionVMFactory> viewModelFactoryProvider;

  public AtvReportSelection_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<ReportSelectionVMFactory> viewModelFactoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AtvReportSelection> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ReportSelectionVMFactory> viewModelFactoryProvider) {
    return new AtvReportSelection_MembersInjector(appPreferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AtvReportSelection instance) {
    // Each call reads the providers again, so injecting the same instance twice replaces both
    // fields with whatever the providers return then.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppPreferences(AtvReportSelection instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Assigns directly without checking for null.
   */
  public static void injectViewModelFactory(AtvReportSelection instance,
      ReportSelectionVMFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
