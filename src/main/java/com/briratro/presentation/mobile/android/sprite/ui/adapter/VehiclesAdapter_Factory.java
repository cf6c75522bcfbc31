/*
 * Dagger factory for VehiclesAdapter: get reads a Context from the provider and constructs a new
 * adapter each time, while the static create and newInstance give the same two steps without an
 * existing factory.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclesAdapter_Factory implements Factory<VehiclesAdapter> {
  private final Provider<Context> contextProvider;

  public VehiclesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VehiclesAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static VehiclesAdapter_Factory create(Provider<Context> contextProvider) {
    return new VehiclesAdapter_Factory(contextProvider);
  }

  public static VehiclesAdapter newInstance(Context context) {
    return new VehiclesAdapter(context);
  }
}
