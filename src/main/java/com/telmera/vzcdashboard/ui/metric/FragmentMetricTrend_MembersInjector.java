/*
 * Puts a Context from the provider into a FragmentMetricTrend's appContext field. injectMembers
 * fetches the value on every call and delegates to the static injectAppContext, which writes the
 * package-visible field and can be used without an injector instance.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMetricTrend_MembersInjector implements MembersInjector<FragmentMetricTrend> {
  private final Provider<Context> appContextProvider;

  public FragmentMetricTrend_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<FragmentMetricTrend> create(Provider<Context> appContextProvider) {
    return new FragmentMetricTrend_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(FragmentMetricTrend instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(FragmentMetricTrend instance, Context appContext) {
    instance.appContext = appContext;
  }
}
