/*
 * Supplies GetDriversUseCase instances by creating one with the no-argument constructor and then
 * filling its repository field through GetDriversUseCase_MembersInjector with a value from the
 * provider.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.DriverRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriversUseCase_Factory implements Factory<GetDriversUseCase> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public GetDriversUseCase_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public GetDriversUseCase get() {
    // Every get() makes a new use case and asks the provider once. The field must be set before
    // returning because the constructor leaves it null.
    GetDriversUseCase instance = newInstance();
    GetDriversUseCase_MembersInjector.injectDriverRepository(instance, driverRepositoryProvider.get());
    return instance;
  }

  public static GetDriversUseCase_Factory create(Provider<DriverRepository> driverRepositoryProvider) {
    return new GetDriversUseCase_Factory(driverRepositoryProvider);
  }

  /**
   * Proxies {@link GetDriversUseCase#GetDriversUseCase()}.
   */
  public static GetDriversUseCase newInstance() {
    return new GetDriversUseCase();
  }
}
