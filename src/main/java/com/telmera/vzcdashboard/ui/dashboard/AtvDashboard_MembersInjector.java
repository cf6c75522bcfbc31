/*
 * Fills the three injected fields of AtvDashboard from providers. The constructor and create only
 * keep the providers. injectMembers asks each provider for a value at injection time and hands it
 * to a static setter: repository first, then schedulers, then the tracker. The static setters
 * write the package-visible fields directly, so each can also be called on its own.
 */
package com.telmera.vzcdashboard.ui.dashboard;

import com.telmera.vzcdashboard.core.analytics.CoreTracker;
import com.telmera.vzcdashboard.core.local.repository.ConfigurationLocalRepository;
import com.telmera.vzcdashboard.core.utils.BaseSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtvDashboard_MembersInjector implements MembersInjector<AtvDashboard> {
  private final Provider<ConfigurationLocalRepository> repositoryProvider;

  private final Provider<BaseSchedulers> schedulersProvider;

  private final Provider<CoreTracker> coreTrackerProvider;

  public AtvDashboard_MembersInjector(
      Provider<ConfigurationLocalRepository> repositoryProvider,
      Provider<BaseSchedulers> schedulersProvider,
      Provider<CoreTracker> coreTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.coreTrackerProvider = coreTrackerProvider;
  }

  public static MembersInjector<AtvDashboard> create(
      Provider<ConfigurationLocalRepository> repositoryProvider,
      Provider<BaseSchedulers> schedulersProvider,
      Provider<CoreTracker> coreTrackerProvider) {
    return new AtvDashboard_MembersInjector(repositoryProvider, schedulersProvider, coreTrackerProvider);
  }

  @Override
  public void injectMembers(AtvDashboard instance) {
    // Values are taken from the providers at each call, not at construction; whether a provider
    // returns the same instance again depends on its binding.
    injectRepository(instance, repositoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCoreTracker(instance, coreTrackerProvider.get());
  }

  public static void injectRepository(AtvDashboard instance, ConfigurationLocalRepository repository) {
    instance.repository = repository;
  }

  public static void injectSchedulers(AtvDashboard instance, BaseSchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectCoreTracker(AtvDashboard instance, CoreTracker coreTracker) {
    instance.coreTracker = coreTracker;
  }
}
