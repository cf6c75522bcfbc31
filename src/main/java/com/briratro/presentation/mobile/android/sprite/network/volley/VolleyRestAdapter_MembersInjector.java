/*
 * Fills the logger field of a VolleyRestAdapter from a Logger provider; create wraps the provider,
 * and injectMembers takes one logger from it for each instance it injects.
 */
package com.briratro.presentation.mobile.android.sprite.network.volley;

import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolleyRestAdapter_MembersInjector implements MembersInjector<VolleyRestAdapter> {
  private final Provider<Logger> loggerProvider;

  public VolleyRestAdapter_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VolleyRestAdapter> create(Provider<Logger> loggerProvider) {
    return new VolleyRestAdapter_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(VolleyRestAdapter instance) {
    // The provider is asked anew on every call, not once when the injector is built.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(VolleyRestAdapter instance, Logger logger) {
    // This direct write works because the logger field has package access and this class is in the
    // same package.
    instance.logger = logger;
  }
}
