/*
 * Dagger factory for DriversAdapter: get reads a Context from the provider and builds a new
 * adapter on each call, while the static create and newInstance give the same steps without an
 * existing factory.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriversAdapter_Factory implements Factory<DriversAdapter> {
  private final Provider<Context> contextProvider;

  public DriversAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriversAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DriversAdapter_Factory create(Provider<Context> contextProvider) {
    return new DriversAdapter_Factory(contextProvider);
  }

  public static DriversAdapter newInstance(Context context) {
    return new DriversAdapter(context);
  }
}
