/*
 * Fills the dependency fields of an existing DataManager from five providers. injectMembers asks
 * each provider for a value with get(), in the order repository manager, drivers, groups,
 * vehicles, logger, and writes each one through its own static inject method. Those static methods
 * can also be called on their own to set a single field.
 */
package com.briratro.presentation.mobile.android.sprite;

import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetGroupsUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.RepositoryManager;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  /**
   * Providers are stored rather than their values, so get() is called again on every injectMembers
   * call; whether that yields a new object depends on the provider.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<GetDriversUseCase> getDriversUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public DataManager_MembersInjector(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider, Provider<Logger> loggerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.getDriversUseCaseProvider = getDriversUseCaseProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getVehiclesUseCaseProvider = getVehiclesUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DataManager> create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider, Provider<Logger> loggerProvider) {
    return new DataManager_MembersInjector(repositoryManagerProvider, getDriversUseCaseProvider, getGroupsUseCaseProvider, getVehiclesUseCaseProvider, loggerProvider);
  }

  @Override
  public void injectMembers(DataManager instance) {
    // Each get() happens just before its own assignment, so a provider that throws leaves the
    // earlier fields already set and the later ones untouched.
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectGetDriversUseCase(instance, getDriversUseCaseProvider.get());
    injectGetGroupsUseCase(instance, getGroupsUseCaseProvider.get());
    injectGetVehiclesUseCase(instance, getVehiclesUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectRepositoryManager(DataManager instance,
      RepositoryManager repositoryManager) {
    // Writes the field directly, so DataManager must keep these fields non-private for this
    // same-package class to compile.
    instance.repositoryManager = repositoryManager;
  }

  public static void injectGetDriversUseCase(DataManager instance,
      GetDriversUseCase getDriversUseCase) {
    instance.getDriversUseCase = getDriversUseCase;
  }

  public static void injectGetGroupsUseCase(DataManager instance,
      GetGroupsUseCase getGroupsUseCase) {
    instance.getGroupsUseCase = getGroupsUseCase;
  }

  public static void injectGetVehiclesUseCase(DataManager instance,
      GetVehiclesUseCase getVehiclesUseCase) {
    instance.getVehiclesUseCase = getVehiclesUseCase;
  }

  public static void injectLogger(DataManager instance, Logger logger) {
    instance.logger = logger;
  }
}
