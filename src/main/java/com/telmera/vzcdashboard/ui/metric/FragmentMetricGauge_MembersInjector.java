/*
 * Sets FragmentMetricGauge's appContext field. injectMembers takes a value from the Context
 * provider on each call and passes it to the static injectAppContext, which callers can also use
 * directly. The field can be assigned because both classes share a package.
 */
package com.telmera.vzcdashboard.ui.metric;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMetricGauge_MembersInjector implements MembersInjector<FragmentMetricGauge> {
  private final Provider<Context> appContextProvider;

  public FragmentMetricGauge_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<FragmentMetricGauge> create(Provider<Context> appContextProvider) {
    return new FragmentMetricGauge_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(FragmentMetricGauge instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(FragmentMetricGauge instance, Context appContext) {
    instance.appContext = appContext;
  }
}
