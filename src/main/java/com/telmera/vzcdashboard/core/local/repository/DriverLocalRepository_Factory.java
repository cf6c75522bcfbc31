/*
 * Supplies DriverLocalRepository objects to Dagger. get takes a DriverDao from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get returns a new repository.
 */
package com.telmera.vzcdashboard.core.local.repository;

import com.telmera.vzcdashboard.core.local.dao.DriverDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverLocalRepository_Factory implements Factory<DriverLocalRepository> {
  private final Provider<DriverDao> driverDaoProvider;

  public DriverLocalRepository_Factory(Provider<DriverDao> driverDaoProvider) {
    this.driverDaoProvider = driverDaoProvider;
  }

  @Override
  public DriverLocalRepository get() {
    // The DAO is resolved on every call, not captured once when the factory is built.
    return newInstance(driverDaoProvider.get());
  }

  public static DriverLocalRepository_Factory create(Provider<DriverDao> driverDaoProvider) {
    return new DriverLocalRepository_Factory(driverDaoProvider);
  }

  public static DriverLocalRepository newInstance(DriverDao driverDao) {
    return new DriverLocalRepository(driverDao);
  }
}
