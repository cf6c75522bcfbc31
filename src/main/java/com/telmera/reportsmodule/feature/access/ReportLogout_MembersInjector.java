/*
 * Fills the injectable fields of a ReportLogout: injectMembers pulls a RepositoryManager,
 * AppPreferences and FileAccessor from their providers and assigns them, in that order, through
 * the static inject methods. Each static method can also be called on its own to set a single
 * field. The fields are written directly, so ReportLogout must declare repositoryManager,
 * appPreferences and fileAccessor as non-private fields reachable from this package.
 */
package com.telmera.reportsmodule.feature.access;

import com.telmera.reportsmodule.RepositoryManager;
import com.telmera.reportsmodule.filesystem.FileAccessor;
import com.telmera.reportsmodule.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportLogout_MembersInjector implements MembersInjector<ReportLogout> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FileAccessor> fileAccessorProvider;

  public ReportLogout_MembersInjector(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FileAccessor> fileAccessorProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fileAccessorProvider = fileAccessorProvider;
  }

  public static MembersInjector<ReportLogout> create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<FileAccessor> fileAccessorProvider) {
    return new ReportLogout_MembersInjector(repositoryManagerProvider, appPreferencesProvider, fileAccessorProvider);
  }

  @Override
  public void injectMembers(ReportLogout instance) {
    // If a provider throws, fields assigned earlier stay set and later ones are left untouched.
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectFileAccessor(instance, fileAccessorProvider.get());
  }

  public static void injectRepositoryManager(ReportLogout instance,
      RepositoryManager repositoryManager) {
    // There is no null check, so whatever the provider supplied, null included, is stored as is.
    instance.repositoryManager = repositoryManager;
  }

  public static void injectAppPreferences(ReportLogout instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectFileAccessor(ReportLogout instance, FileAccessor fileAccessor) {
    instance.fileAccessor = fileAccessor;
  }
}
