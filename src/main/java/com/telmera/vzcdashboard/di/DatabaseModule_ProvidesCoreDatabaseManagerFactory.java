/*
 * Wraps DatabaseModule.providesCoreDatabaseManager as a Factory taking a Context provider.
 * DaggerAppComponent wraps this factory in DoubleCheck, so the module method runs at most once per
 * component.
 */
package com.telmera.vzcdashboard.di;

import android.content.Context;

import com.telmera.vzcdashboard.core.local.CoreManagerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesCoreDatabaseManagerFactory implements Factory<CoreManagerDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesCoreDatabaseManagerFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreManagerDatabase get() {
    // Reads the context from its provider on each call; repeated calls without the caching wrapper
    // would each ask the module for another database.
    return providesCoreDatabaseManager(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesCoreDatabaseManagerFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesCoreDatabaseManagerFactory(module, contextProvider);
  }

  public static CoreManagerDatabase providesCoreDatabaseManager(DatabaseModule instance,
      Context context) {
    // A null database from the module throws NullPointerException here with the message rather
    // than reaching the DAO getters.
    return Preconditions.checkNotNull(instance.providesCoreDatabaseManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
