/*
 * Supplies the ViewModelProvider.Factory used by the journey report screens. It gathers five
 * dependencies on each get(): the journey report repository, the configuration repository, the
 * scheduler provider, app preferences and the address converter. It then passes them to
 * JourneyReportModule.providesViewModelFactory. Several of these are themselves built by other
 * factories in this package, for example the repository from the three-provider factory and the
 * converter from the geocoder chain. Each call therefore resolves that whole chain again unless
 * those providers cache their results.
 */
package com.telmera.reportsmodule.di;

import androidx.lifecycle.ViewModelProvider;

import com.telmera.reportsmodule.feature.schedulers.BaseSchedulerProvider;
import com.telmera.reportsmodule.feature.sync.ConfigurationRepository;
import com.telmera.reportsmodule.feature.travelandstops.journeyreport.JourneyReportRepository;
import com.telmera.reportsmodule.feature.utils.geocoder.AddressConverter;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JourneyReportModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final JourneyReportModule module;

  private final Provider<JourneyReportRepository> repositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulersProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AddressConverter> addressConverterProvider;

  public JourneyReportModule_ProvidesViewModelFactoryFactory(
      JourneyReportModule module,
      Provider<JourneyReportRepository> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulersProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AddressConverter> addressConverterProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.addressConverterProvider = addressConverterProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {  
    // Arguments are resolved left to right, in the order repository, configuration, schedulers,
    // preferences, converter. An exception in any provider stops the remaining lookups. A null
    // factory from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesViewModelFactory(repositoryProvider.get(), configurationRepositoryProvider.get(), schedulersProvider.get(), preferencesProvider.get(), addressConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order matches the constructor exactly. Swapping two providers of different types
   * would not compile, so the order is checked at build time.
   */
  public static Factory<ViewModelProvider.Factory> create(
      JourneyReportModule module,
      Provider<JourneyReportRepository> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulersProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AddressConverter> addressConverterProvider) {  
    return new JourneyReportModule_ProvidesViewModelFactoryFactory(module, repositoryProvider, configurationRepositoryProvider, schedulersProvider, preferencesProvider, addressConverterProvider);
  }
}
