/*
 * Fills the injected fields of a DriverListFragment from three providers. create and the
 * constructor keep the providers. injectMembers takes one value from each provider on every call
 * and writes the values into the adapter, presenter and logger fields, in that order. The static
 * inject methods set one field each and can be called on their own. The fields are
 * package-private, so this class must stay in the fragment's package.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import com.briratro.presentation.mobile.android.sprite.ui.adapter.DriversAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.DriverListPresenter;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverListFragment_MembersInjector implements MembersInjector<DriverListFragment> {
  private final Provider<DriversAdapter> adapterProvider;
  private final Provider<DriverListPresenter> presenterProvider;
  private final Provider<Logger> loggerProvider;

  public DriverListFragment_MembersInjector(
      Provider<DriversAdapter> adapterProvider,
      Provider<DriverListPresenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<DriverListFragment> create(
      Provider<DriversAdapter> adapterProvider,
      Provider<DriverListPresenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new DriverListFragment_MembersInjector(adapterProvider, presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(DriverListFragment instance) {
    // Calls get on each provider, so any scoping belongs to the provider. Calling this twice can
    // therefore give the same or new instances.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAdapter(DriverListFragment instance, DriversAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(DriverListFragment instance, DriverListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(DriverListFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
