/*
 * Provides DaoSession by taking a Context from its provider and calling
 * DataModule.providesDaoSession. The factory does no caching: every get() on it would open the
 * database and create a fresh session. The singleton guarantee therefore depends on how the
 * component wraps this factory.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import android.content.Context;

import com.briratro.managerapp.dao.DaoSession;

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
    return providesDaoSession(module, contextProvider.get());
  }

  public static DataModule_ProvidesDaoSessionFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesDaoSessionFactory(module, contextProvider);
  }

  /**
   * A null session from the module becomes a NullPointerException.
   */
  public static DaoSession providesDaoSession(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesDaoSession(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
