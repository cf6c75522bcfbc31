/*
 * Injects only the inherited vault field of an existing LiveVehicleListPresenter, because its
 * other dependencies arrive through the constructor. It delegates to Presenter_MembersInjector.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveVehicleListPresenter_MembersInjector
    implements MembersInjector<LiveVehicleListPresenter> {
  private final Provider<ObservablesVault> vaultProvider;

  public LiveVehicleListPresenter_MembersInjector(Provider<ObservablesVault> vaultProvider) {
    this.vaultProvider = vaultProvider;
  }

  public static MembersInjector<LiveVehicleListPresenter> create(
      Provider<ObservablesVault> vaultProvider) {
    return new LiveVehicleListPresenter_MembersInjector(vaultProvider);
  }

  @Override
  public void injectMembers(LiveVehicleListPresenter instance) {
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
  }
}
