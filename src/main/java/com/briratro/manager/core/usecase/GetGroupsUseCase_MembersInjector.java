/*
 * Fills the groupRepository field of an existing GetGroupsUseCase, either from its provider in
 * injectMembers or from a given value through the static helper that the factory reuses.
 */
package com.briratro.manager.core.usecase;

import com.briratro.manager.core.data.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGroupsUseCase_MembersInjector implements MembersInjector<GetGroupsUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GetGroupsUseCase_MembersInjector(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  public static MembersInjector<GetGroupsUseCase> create(Provider<GroupRepository> groupRepositoryProvider) {
    return new GetGroupsUseCase_MembersInjector(groupRepositoryProvider);
  }

  @Override
  public void injectMembers(GetGroupsUseCase instance) {
    injectGroupRepository(instance, groupRepositoryProvider.get());
  }

  public static void injectGroupRepository(GetGroupsUseCase instance,
      GroupRepository groupRepository) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package.
    instance.groupRepository = groupRepository;
  }
}
