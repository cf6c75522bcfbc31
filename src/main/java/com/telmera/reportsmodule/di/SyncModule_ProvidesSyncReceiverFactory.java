/*
 * Wraps the module's no-argument providesSyncReceiver method: each get call invokes it and throws
 * a NullPointerException instead of returning null.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.feature.sync.SyncReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncModule_ProvidesSyncReceiverFactory implements Factory<SyncReceiver> {
  private final SyncModule module;

  public SyncModule_ProvidesSyncReceiverFactory(SyncModule module) {
    this.module = module;
  }

  @Override
  public SyncReceiver get() {
    return Preconditions.checkNotNull(module.providesSyncReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards the module to the constructor.
   */
  public static Factory<SyncReceiver> create(SyncModule module) {
    return new SyncModule_ProvidesSyncReceiverFactory(module);
  }
}
