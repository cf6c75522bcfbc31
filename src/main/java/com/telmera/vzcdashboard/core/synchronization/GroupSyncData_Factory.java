/*
 * Supplies GroupSyncData objects by combining a time source, core preferences, and the remote and
 * local group repositories. The factory stores providers for the four dependencies. On get it
 * resolves them and delegates to newInstance, which is the single place that calls the
 * GroupSyncData constructor. create is a static alternative to the constructor, and newInstance
 * can be used directly when the dependencies are already at hand.
 */
package com.telmera.vzcdashboard.core.synchronization;

import com.telmera.vzcdashboard.core.CorePreferences;
import com.telmera.vzcdashboard.core.local.repository.GroupLocalRepository;
import com.telmera.vzcdashboard.core.remote.repository.GroupRepository;
import com.telmera.vzcdashboard.core.utils.DateTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link GroupSyncData}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupSyncData_Factory implements Factory<GroupSyncData> {
  // Providers are held instead of values, so each get asks them afresh.
  private final Provider<DateTimeProvider> dateTimeProvider;

  private final Provider<CorePreferences> preferencesProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GroupLocalRepository> groupLocalRepositoryProvider;

  public GroupSyncData_Factory(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupLocalRepository> groupLocalRepositoryProvider) {
    // No validation happens here; a null provider surfaces only when get dereferences it.
    this.dateTimeProvider = dateTimeProvider;
    this.preferencesProvider = preferencesProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.groupLocalRepositoryProvider = groupLocalRepositoryProvider;
  }

  @Override
  public GroupSyncData get() {
    // Resolves the providers in constructor order and builds a new GroupSyncData each time it is
    // called.
    return newInstance(dateTimeProvider.get(), preferencesProvider.get(), groupRepositoryProvider.get(), groupLocalRepositoryProvider.get());
  }

  // Static shortcut returning a factory wired to the given providers.
  public static GroupSyncData_Factory create(Provider<DateTimeProvider> dateTimeProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupLocalRepository> groupLocalRepositoryProvider) {
    return new GroupSyncData_Factory(dateTimeProvider, preferencesProvider, groupRepositoryProvider, groupLocalRepositoryProvider);
  }

  public static GroupSyncData newInstance(DateTimeProvider dateTimeProvider,
      CorePreferences preferences, GroupRepository groupRepository,
      GroupLocalRepository groupLocalRepository) {
    // The argument order mirrors the GroupSyncData constructor: time provider, preferences, remote
    // repository, local repository.
    return new GroupSyncData(dateTimeProvider, preferences, groupRepository, groupLocalRepository);
  }
}
