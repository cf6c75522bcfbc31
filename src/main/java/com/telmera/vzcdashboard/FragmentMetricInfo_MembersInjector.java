/*
 * Dagger members injector for FragmentMetricInfo. It holds a provider for a Context, and
 * injectMembers takes one value from it and writes it into the fragment's appContext field.
 */
package com.telmera.vzcdashboard;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMetricInfo_MembersInjector
    implements MembersInjector<FragmentMetricInfo> {
  private final Provider<Context> appContextProvider;

  public FragmentMetricInfo_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<FragmentMetricInfo> create(Provider<Context> appContextProvider) {
    return new FragmentMetricInfo_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(FragmentMetricInfo instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Static and writes the field directly, which works because appContext is not private; Dagger
   * cannot set private fields.
   */
  public static void injectAppContext(FragmentMetricInfo instance, Context appContext) {
    instance.appContext = appContext;
  }
}
