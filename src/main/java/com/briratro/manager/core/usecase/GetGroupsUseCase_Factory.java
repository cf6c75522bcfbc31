/*
 * Creates GetGroupsUseCase instances in two steps: the no-argument constructor, then injection of
 * the repository field via GetGroupsUseCase_MembersInjector.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsUseCase_Factory implements Factory<GetGroupsUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GetGroupsUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GetGroupsUseCase get() {
    GetGroupsUseCase instance = newInstance();
    // Each get() builds a fresh instance and fetches the repository from the provider once.
    // Returning before this step would leave build() calling a null field.
    GetGroupsUseCase_MembersInjector.injectGroupRepository(instance, groupRepositoryProvider.get());
    return instance;
  }

  public static GetGroupsUseCase_Factory create(Provider<GroupRepository> groupRepositoryProvider) {
    return new GetGroupsUseCase_Factory(groupRepositoryProvider);
  }

  /**
   * Proxies {@link GetGroupsUseCase#GetGroupsUseCase()}.
   */
  public static GetGroupsUseCase newInstance() {
    return new GetGroupsUseCase();
  }
}
