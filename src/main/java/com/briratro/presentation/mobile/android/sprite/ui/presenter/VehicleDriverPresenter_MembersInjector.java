/*
 * Fills the injectable fields of a VehicleDriverPresenter from Dagger providers. The providers are
 * captured at construction, and injectMembers asks each for a value on every call: the vault goes
 * through Presenter_MembersInjector and the search params subject is written directly.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class VehicleDriverPresenter_MembersInjector implements MembersInjector<VehicleDriverPresenter> {
  private final Provider<ObservablesVault> vaultProvider;

  private final Provider<BehaviorSubject<VehicleDriverSearchParams>> subjectProvider;

  public VehicleDriverPresenter_MembersInjector(
      Provider<ObservablesVault> vaultProvider,
      Provider<BehaviorSubject<VehicleDriverSearchParams>> subjectProvider) {
    this.vaultProvider = vaultProvider;
    this.subjectProvider = subjectProvider;
  }

  public static MembersInjector<VehicleDriverPresenter> create(
      Provider<ObservablesVault> vaultProvider,
      Provider<BehaviorSubject<VehicleDriverSearchParams>> subjectProvider) {
    return new VehicleDriverPresenter_MembersInjector(vaultProvider, subjectProvider);
  }

  @Override
  public void injectMembers(VehicleDriverPresenter instance) {
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    // The subject is set after the vault, and neither provider is asked for a value until
    // injectMembers runs.
    injectSubject(instance, subjectProvider.get());
  }

  public static void injectSubject(VehicleDriverPresenter instance,
      BehaviorSubject<VehicleDriverSearchParams> subject) {
    // Assigns the field directly, so the field must be visible from this package; whatever the
    // provider returned, null included, is stored as is.
    instance.subject = subject;
  }
}
