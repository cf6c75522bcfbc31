/*
 * Dagger factory for VehicleEventAdapter that works in two steps: the constructor gets only the
 * Context, and the controller is then written into the field through the members injector.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveMapVehicleListController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEventAdapter_Factory implements Factory<VehicleEventAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<LiveMapVehicleListController> controlProvider;

  public VehicleEventAdapter_Factory(
      Provider<Context> contextProvider, Provider<LiveMapVehicleListController> controlProvider) {
    this.contextProvider = contextProvider;
    this.controlProvider = controlProvider;
  }

  @Override
  public VehicleEventAdapter get() {
    // Construction comes first and field injection second, so the control field is set only by the
    // time get returns; each call reads from both providers.
    VehicleEventAdapter instance = newInstance(contextProvider.get());
    VehicleEventAdapter_MembersInjector.injectControl(instance, controlProvider.get());
    return instance;
  }

  public static VehicleEventAdapter_Factory create(
      Provider<Context> contextProvider, Provider<LiveMapVehicleListController> controlProvider) {
    return new VehicleEventAdapter_Factory(contextProvider, controlProvider);
  }

  public static VehicleEventAdapter newInstance(Context context) {
    return new VehicleEventAdapter(context);
  }
}
