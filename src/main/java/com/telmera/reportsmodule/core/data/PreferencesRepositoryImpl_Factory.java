/*
 * Dagger factory for PreferencesRepositoryImpl: create hands out one shared, stateless factory
 * instance, and each get call builds a fresh repository with its no-argument constructor.
 */
package com.telmera.reportsmodule.core.data;

import dagger.internal.Factory;

public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private static final PreferencesRepositoryImpl_Factory INSTANCE = new PreferencesRepositoryImpl_Factory();

  @Override
  public PreferencesRepositoryImpl get() {
    return new PreferencesRepositoryImpl();
  }

  public static Factory<PreferencesRepositoryImpl> create() {
    return INSTANCE;
  }
}
