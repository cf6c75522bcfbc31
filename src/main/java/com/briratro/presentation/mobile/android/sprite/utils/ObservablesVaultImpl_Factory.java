/*
 * Supplies ObservablesVaultImpl objects for dependency injection: create returns one shared
 * factory held in a lazily loaded holder class, while get builds a new vault on every call.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

import dagger.internal.Factory;

public final class ObservablesVaultImpl_Factory implements Factory<ObservablesVaultImpl> {
  @Override
  public ObservablesVaultImpl get() {
    return newInstance();
  }

  public static ObservablesVaultImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObservablesVaultImpl newInstance() {
    return new ObservablesVaultImpl();
  }

  private static final class InstanceHolder {
    private static final ObservablesVaultImpl_Factory INSTANCE = new ObservablesVaultImpl_Factory();
  }
}
