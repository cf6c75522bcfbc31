/*
 * Supplies VehicleEventRepositoryImpl instances: every get call takes a session from the provider
 * and builds a new repository. The static create and newInstance helpers build the factory or a
 * repository directly, without going through get.
 */
package com.briratro.manager.data.data;

import com.briratro.managerapp.dao.DaoSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEventRepositoryImpl_Factory
    implements Factory<VehicleEventRepositoryImpl> {
  private final Provider<DaoSession> daoSessionProvider;

  public VehicleEventRepositoryImpl_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public VehicleEventRepositoryImpl get() {
    return newInstance(daoSessionProvider.get());
  }

  public static VehicleEventRepositoryImpl_Factory create(
      Provider<DaoSession> daoSessionProvider) {
    return new VehicleEventRepositoryImpl_Factory(daoSessionProvider);
  }

  public static VehicleEventRepositoryImpl newInstance(DaoSession daoSession) {
    return new VehicleEventRepositoryImpl(daoSession);
  }
}
