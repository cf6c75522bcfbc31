/*
 * Provides GroupRepository by fetching a GroupRepositoryImpl from its provider and passing it to
 * DataModule.providesGroupRepository, which hands back the same object as the interface type. No
 * instance is kept between calls, so whether callers share one repository depends on the provider
 * given to the constructor.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.manager.core.data.GroupRepository;
import com.briratro.manager.data.data.GroupRepositoryImpl;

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
    return providesGroupRepository(module, groupRepositoryProvider.get());
  }

  public static DataModule_ProvidesGroupRepositoryFactory create(DataModule module,
      Provider<GroupRepositoryImpl> groupRepositoryProvider) {
    return new DataModule_ProvidesGroupRepositoryFactory(module, groupRepositoryProvider);
  }

  /**
   * Usable without a Provider; a null from the module throws NullPointerException.
   */
  public static GroupRepository providesGroupRepository(DataModule instance,
      GroupRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesGroupRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
