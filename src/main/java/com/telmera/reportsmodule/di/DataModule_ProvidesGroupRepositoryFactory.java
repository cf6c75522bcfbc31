/*
 * Resolves GroupRepository by taking a GroupRepositoryImpl from its provider and passing it
 * through DataModule.providesGroupRepository, which returns the same object. Whether callers share
 * one instance is decided by the implementation's provider.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.data.data.GroupRepositoryImpl;
import com.telmera.reportsmodule.repository.GroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesGroupRepositoryFactory implements Factory<GroupRepository> {
  private final DataModule module;

  private final Provider<GroupRepositoryImpl> groupRepositoryProvider;

  public DataModule_ProvidesGroupRepositoryFactory(DataModule module,
      Provider<GroupRepositoryImpl> groupRepositoryProvider) {
    this.module = module;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GroupRepository get() {  
    // Each call goes back to the provider. A null return from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesGroupRepository(groupRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupRepository> create(DataModule module, 
      Provider<GroupRepositoryImpl> groupRepositoryProvider) {  
    return new DataModule_ProvidesGroupRepositoryFactory(module, groupRepositoryProvider);
  }

  /**
   * Applies the module binding to an implementation the caller passes in, without going through a
   * provider.
   */
  public static GroupRepository proxyProvidesGroupRepository(DataModule instance,
                                                             GroupRepositoryImpl groupRepository) {

    return instance.providesGroupRepository(groupRepository);
  }
}
