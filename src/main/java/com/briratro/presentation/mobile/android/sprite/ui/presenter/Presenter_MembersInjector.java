/*
 * Sets the vault field on any Presenter from a provider, asking the provider again on each
 * injectMembers call. The static injectVault is also used by the subclass injectors and by the
 * LiveVehicleListPresenter factory, because the field is declared in Presenter.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.presentation.mobile.android.sprite.ui.view.BaseView;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Presenter_MembersInjector<V extends BaseView>
    implements MembersInjector<Presenter<V>> {
  private final Provider<ObservablesVault> vaultProvider;

  public Presenter_MembersInjector(Provider<ObservablesVault> vaultProvider) {
    this.vaultProvider = vaultProvider;
  }

  public static <V extends BaseView> MembersInjector<Presenter<V>> create(
      Provider<ObservablesVault> vaultProvider) {
    return new Presenter_MembersInjector<V>(vaultProvider);
  }

  @Override
  public void injectMembers(Presenter<V> instance) {
    injectVault(instance, vaultProvider.get());
  }

  public static <V extends BaseView> void injectVault(
      Presenter<V> instance, ObservablesVault vault) {
    instance.vault = vault;
  }
}
