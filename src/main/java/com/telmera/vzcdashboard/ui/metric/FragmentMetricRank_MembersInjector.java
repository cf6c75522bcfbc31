/*
 * Fills the appContext field of a FragmentMetricRank. Each injectMembers call asks the provider
 * for a Context and writes it through the static injectAppContext. That method relies on the field
 * being reachable from this package and can also be called directly.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMetricRank_MembersInjector implements MembersInjector<FragmentMetricRank> {
  private final Provider<Context> appContextProvider;

  public FragmentMetricRank_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<FragmentMetricRank> create(Provider<Context> appContextProvider) {
    return new FragmentMetricRank_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(FragmentMetricRank instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(FragmentMetricRank instance, Context appContext) {
    instance.appContext = appContext;
  }
}
