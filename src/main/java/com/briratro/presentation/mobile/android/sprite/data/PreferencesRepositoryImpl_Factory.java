/*
 * Builds PreferencesRepositoryImpl instances for Dagger with no dependencies. create hands out one
 * shared factory, and each get call builds a new repository through newInstance.
 */
package com.briratro.presentation.mobile.android.sprite.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance();
  }

  public static PreferencesRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferencesRepositoryImpl newInstance() {
    return new PreferencesRepositoryImpl();
  }

  // The holder class is loaded on first use, so the JVM's class-initialization rules make INSTANCE
  // lazy and created exactly once.
  private static final class InstanceHolder {
    private static final PreferencesRepositoryImpl_Factory INSTANCE = new PreferencesRepositoryImpl_Factory();
  }
}
