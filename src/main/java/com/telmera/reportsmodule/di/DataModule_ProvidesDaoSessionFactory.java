/*
 * Produces a DaoSession by passing the provided Context to DataModule.providesDaoSession. Each
 * get() runs that method again, which opens a new helper and database. A single shared session
 * therefore depends on a caching wrapper around this factory.
 */
package com.telmera.reportsmodule.di;

import android.content.Context;

import com.telmera.reportsmodule.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesDaoSessionFactory implements Factory<DaoSession> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesDaoSessionFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoSession get() {  
    // A null session raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesDaoSession(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(DataModule module, Provider<Context> contextProvider) {  
    return new DataModule_ProvidesDaoSessionFactory(module, contextProvider);
  }

  /**
   * Opens a session directly from a given Context, without any provider.
   */
  public static DaoSession proxyProvidesDaoSession(DataModule instance, Context context) {

    return instance.providesDaoSession(context);
  }
}
