/*
 * Sets the repository field of an existing GetDriversUseCase, either from its own provider through
 * injectMembers or from a value passed to the static helper, which the factory also calls.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.DriverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDriversUseCase_MembersInjector implements MembersInjector<GetDriversUseCase> {
  private final Provider<DriverRepository> driverRepositoryProvider;

  public GetDriversUseCase_MembersInjector(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  public static MembersInjector<GetDriversUseCase> create(Provider<DriverRepository> driverRepositoryProvider) {
    return new GetDriversUseCase_MembersInjector(driverRepositoryProvider);
  }

  @Override
  public void injectMembers(GetDriversUseCase instance) {
    injectDriverRepository(instance, driverRepositoryProvider.get());
  }

  public static void injectDriverRepository(GetDriversUseCase instance,
      DriverRepository driverRepository) {
    // The direct field write works because the field is package-private and this class shares its
    // package.
    instance.driverRepository = driverRepository;
  }
}
