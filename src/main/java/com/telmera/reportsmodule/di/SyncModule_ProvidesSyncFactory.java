/*
 * Builds a Sync on each get call by pulling a DateProvider and a SyncService from their providers
 * and handing both to the module's providesSync method. A null result from the module becomes a
 * NullPointerException instead of being returned.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.sync.Sync;
import com.telmera.reportsmodule.feature.sync.SyncService;
import com.telmera.reportsmodule.feature.utils.DateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesSyncFactory implements Factory<Sync> {
  private final SyncModule module;

  private final Provider<DateProvider> dateProvider;

  private final Provider<SyncService> syncServiceProvider;

  public SyncModule_ProvidesSyncFactory(SyncModule module, Provider<DateProvider> dateProvider,
      Provider<SyncService> syncServiceProvider) {
    this.module = module;
    this.dateProvider = dateProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public Sync get() {
    // Java evaluates arguments left to right, so the date provider is read before the sync service
    // provider, and if the first throws, the second is never called.
    return Preconditions.checkNotNull(
        module.providesSync(dateProvider.get(), syncServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Sync> create(SyncModule module, Provider<DateProvider> dateProvider,
      Provider<SyncService> syncServiceProvider) {
    return new SyncModule_ProvidesSyncFactory(module, dateProvider, syncServiceProvider);
  }
}
