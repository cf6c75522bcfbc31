/*
 * Fills the loginTracker field of a GetUserAccountInfoService. The constructor and create only
 * keep the provider. Each injectMembers call fetches a LoginTracker from it, so whether services
 * share one tracker depends on the provider's scope. injectLoginTracker assigns the field directly
 * and can also be called on its own with a tracker that is already built.
 */
package com.briratro.presentation.mobile.android.sprite.service;

import com.briratro.presentation.mobile.android.sprite.analytics.login.LoginTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUserAccountInfoService_MembersInjector implements MembersInjector<GetUserAccountInfoService> {
  private final Provider<LoginTracker> loginTrackerProvider;

  public GetUserAccountInfoService_MembersInjector(Provider<LoginTracker> loginTrackerProvider) {  
    this.loginTrackerProvider = loginTrackerProvider;
  }

  public static MembersInjector<GetUserAccountInfoService> create(Provider<LoginTracker> loginTrackerProvider) {  
      return new GetUserAccountInfoService_MembersInjector(loginTrackerProvider);
  }

  @Override
  public void injectMembers(GetUserAccountInfoService instance) {  
    injectLoginTracker(instance, loginTrackerProvider.get());
  }

  public static void injectLoginTracker(GetUserAccountInfoService instance, LoginTracker loginTracker) {  
    instance.loginTracker = loginTracker;
  }
}
