/*
 * Sets the adapter and presenter of VehicleListFragment from providers, adapter first, taking one
 * value from each provider per injectMembers call. The static methods write the package-private
 * fields directly, and create only wraps the constructor.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import com.briratro.presentation.mobile.android.sprite.ui.adapter.VehiclesAdapter;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.VehicleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleListFragment_MembersInjector
    implements MembersInjector<VehicleListFragment> {
  private final Provider<VehiclesAdapter> adapterProvider;

  private final Provider<VehicleListPresenter> presenterProvider;

  public VehicleListFragment_MembersInjector(
      Provider<VehiclesAdapter> adapterProvider,
      Provider<VehicleListPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehicleListFragment> create(
      Provider<VehiclesAdapter> adapterProvider,
      Provider<VehicleListPresenter> presenterProvider) {
    return new VehicleListFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VehicleListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(VehicleListFragment instance, VehiclesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(VehicleListFragment instance, VehicleListPresenter presenter) {
    instance.presenter = presenter;
  }
}
