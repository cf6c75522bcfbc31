/*
 * Produces a SyncService by asking the Context provider for a Context and passing it to the
 * module's providesSyncService method on every get call. A null service raises a
 * NullPointerException with the fixed message.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;

import com.telmera.reportsmodule.feature.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesSyncServiceFactory implements Factory<SyncService> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  public SyncModule_ProvidesSyncServiceFactory(SyncModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncService get() {
    // The Context is read from the provider on each call, so the service gets whatever the
    // provider returns at that moment.
    return Preconditions.checkNotNull(module.providesSyncService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncService> create(SyncModule module,
      Provider<Context> contextProvider) {
    return new SyncModule_ProvidesSyncServiceFactory(module, contextProvider);
  }
}
