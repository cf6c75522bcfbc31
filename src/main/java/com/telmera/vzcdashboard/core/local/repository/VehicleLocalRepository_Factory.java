/*
 * Supplies VehicleLocalRepository objects to Dagger. get takes a VehicleDao from the stored
 * provider and passes it to newInstance, which calls the constructor directly, so each get yields
 * a new repository.
 */
package com.telmera.vzcdashboard.core.local.repository;

import com.telmera.vzcdashboard.core.local.dao.VehicleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleLocalRepository_Factory implements Factory<VehicleLocalRepository> {
  private final Provider<VehicleDao> vehicleDaoProvider;

  public VehicleLocalRepository_Factory(Provider<VehicleDao> vehicleDaoProvider) {
    this.vehicleDaoProvider = vehicleDaoProvider;
  }

  @Override
  public VehicleLocalRepository get() {
    return newInstance(vehicleDaoProvider.get());
  }

  public static VehicleLocalRepository_Factory create(Provider<VehicleDao> vehicleDaoProvider) {
    return new VehicleLocalRepository_Factory(vehicleDaoProvider);
  }

  /**
   * Builds the repository from a DAO the caller already has, bypassing the provider.
   */
  public static VehicleLocalRepository newInstance(VehicleDao vehicleDao) {
    return new VehicleLocalRepository(vehicleDao);
  }
}
