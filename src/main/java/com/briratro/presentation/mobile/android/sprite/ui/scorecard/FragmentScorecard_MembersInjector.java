/*
 * Sets the fragment's logger field from a Provider: create wraps the provider, and injectMembers
 * fetches one Logger per call and assigns it through injectLogger.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScorecard_MembersInjector implements MembersInjector<FragmentScorecard> {
  private final Provider<Logger> loggerProvider;

  public FragmentScorecard_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<FragmentScorecard> create(Provider<Logger> loggerProvider) {
    return new FragmentScorecard_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(FragmentScorecard instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so logger must stay visible inside this package.
   */
  public static void injectLogger(FragmentScorecard instance, Logger logger) {
    instance.logger = logger;
  }
}
