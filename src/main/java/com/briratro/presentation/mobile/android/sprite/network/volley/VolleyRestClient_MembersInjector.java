/*
 * Sets the logger field of a VolleyRestClient from a Provider. injectMembers fetches a Logger from
 * the provider on every call and passes it to injectLogger. injectLogger writes the
 * package-visible field directly, so this class must sit in the same package.
 */
package com.briratro.presentation.mobile.android.sprite.network.volley;

import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolleyRestClient_MembersInjector implements MembersInjector<VolleyRestClient> {
  private final Provider<Logger> loggerProvider;

  public VolleyRestClient_MembersInjector(Provider<Logger> loggerProvider) {  
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VolleyRestClient> create(Provider<Logger> loggerProvider) {  
      return new VolleyRestClient_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(VolleyRestClient instance) {  
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(VolleyRestClient instance, Logger logger) {  
    instance.logger = logger;
  }
}
