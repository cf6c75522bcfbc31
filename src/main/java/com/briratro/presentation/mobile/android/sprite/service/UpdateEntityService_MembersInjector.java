/*
 * Supplies a RepositoryManager to an UpdateEntityService, taking a fresh value from the provider
 * on each injectMembers call, subject to the provider's scope.
 */
package com.briratro.presentation.mobile.android.sprite.service;

import com.briratro.presentation.mobile.android.sprite.utils.RepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateEntityService_MembersInjector implements MembersInjector<UpdateEntityService> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public UpdateEntityService_MembersInjector(Provider<RepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MembersInjector<UpdateEntityService> create(Provider<RepositoryManager> repositoryManagerProvider) {  
      return new UpdateEntityService_MembersInjector(repositoryManagerProvider);
  }

  @Override
  public void injectMembers(UpdateEntityService instance) {  
    injectSetRepositoryManager(instance, repositoryManagerProvider.get());
  }

  public static void injectSetRepositoryManager(UpdateEntityService instance, RepositoryManager repositoryManager) {  
    // The value goes through the service's setRepositoryManager method rather than a direct field
    // write, so any logic in that setter runs during injection.
    instance.setRepositoryManager(repositoryManager);
  }
}
