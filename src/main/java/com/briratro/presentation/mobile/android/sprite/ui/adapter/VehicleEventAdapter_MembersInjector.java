/*
 * Fills the control field of an existing VehicleEventAdapter from a provider; injectControl is
 * static so the factory can pass in a controller it has already obtained.
 */
package com.briratro.presentation.mobile.android.sprite.ui.adapter;

import com.briratro.presentation.mobile.android.sprite.ui.livemap.LiveMapVehicleListController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleEventAdapter_MembersInjector
    implements MembersInjector<VehicleEventAdapter> {
  private final Provider<LiveMapVehicleListController> controlProvider;

  public VehicleEventAdapter_MembersInjector(
      Provider<LiveMapVehicleListController> controlProvider) {
    this.controlProvider = controlProvider;
  }

  public static MembersInjector<VehicleEventAdapter> create(
      Provider<LiveMapVehicleListController> controlProvider) {
    return new VehicleEventAdapter_MembersInjector(controlProvider);
  }

  @Override
  public void injectMembers(VehicleEventAdapter instance) {
    injectControl(instance, controlProvider.get());
  }

  public static void injectControl(
      VehicleEventAdapter instance, LiveMapVehicleListController control) {
    // A direct field write, which works because the field is not private and this class shares the
    // adapter's package.
    instance.control = control;
  }
}
