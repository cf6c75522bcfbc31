/*
 * Fills the four dependency fields of a FragmentSummaryReport from Dagger Provider objects. A
 * caller builds the injector through create or the constructor, passing one provider per
 * dependency, and then calls injectMembers on a fragment. That method asks each provider for a
 * value and hands it to the matching static setter, which writes straight into the fragment's
 * field. The static setters can also be called alone to set a single field.
 */
package com.telmera.reportsmodule.summary;

import com.telmera.reportsmodule.feature.summary.SummaryRepository;
import com.telmera.reportsmodule.model.local.UserConfiguration;
import com.telmera.reportsmodule.preferences.AppPreferences;
import com.telmera.reportsmodule.ui.UiShareData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSummaryReport_MembersInjector implements MembersInjector<FragmentSummaryReport> {
  private final Provider<UiShareData> uiShareDataProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<UserConfiguration> userConfigurationProvider;

  public FragmentSummaryReport_MembersInjector(Provider<UiShareData> uiShareDataProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<UserConfiguration> userConfigurationProvider) {
    this.uiShareDataProvider = uiShareDataProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.userConfigurationProvider = userConfigurationProvider;
  }

  public static MembersInjector<FragmentSummaryReport> create(
      Provider<UiShareData> uiShareDataProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<UserConfiguration> userConfigurationProvider) {
    return new FragmentSummaryReport_MembersInjector(uiShareDataProvider, appPreferencesProvider,
        summaryRepositoryProvider, userConfigurationProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two fragments share an instance
   * depends on each provider. Fields are assigned in declaration order, so a provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(FragmentSummaryReport instance) {
    injectUiShareData(instance, uiShareDataProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectSummaryRepository(instance, summaryRepositoryProvider.get());
    injectUserConfiguration(instance, userConfigurationProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible within this package; a null
   * argument is stored as it is.
   */
  public static void injectUiShareData(FragmentSummaryReport instance, UiShareData uiShareData) {
    instance.uiShareData = uiShareData;
  }

  public static void injectAppPreferences(FragmentSummaryReport instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSummaryRepository(FragmentSummaryReport instance,
      SummaryRepository summaryRepository) {
    instance.summaryRepository = summaryRepository;
  }

  public static void injectUserConfiguration(FragmentSummaryReport instance,
      UserConfiguration userConfiguration) {
    instance.userConfiguration = userConfiguration;
  }
}
