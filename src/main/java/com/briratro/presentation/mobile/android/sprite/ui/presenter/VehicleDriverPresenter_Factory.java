/*
 * Builds VehicleDriverPresenter objects for Dagger. get() calls the no-argument constructor, then
 * sets the vault field declared on Presenter and the search-parameter subject declared on
 * VehicleDriverPresenter, reading each of the two providers once per call.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class VehicleDriverPresenter_Factory implements Factory<VehicleDriverPresenter> {
  private final Provider<ObservablesVault> vaultProvider;

  /**
   * Supplies the subject that the presenter publishes search parameters to; its type requires a
   * BehaviorSubject, not just any Observable.
   */
  private final Provider<BehaviorSubject<VehicleDriverSearchParams>> subjectProvider;

  public VehicleDriverPresenter_Factory(
      Provider<ObservablesVault> vaultProvider,
      Provider<BehaviorSubject<VehicleDriverSearchParams>> subjectProvider) {
    this.vaultProvider = vaultProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public VehicleDriverPresenter get() {
    VehicleDriverPresenter instance = newInstance();
    // Both fields are written after construction, so the presenter's constructor never sees them.
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    VehicleDriverPresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    return instance;
  }

  public static VehicleDriverPresenter_Factory create(
      Provider<ObservablesVault> vaultProvider,
      Provider<BehaviorSubject<VehicleDriverSearchParams>> subjectProvider) {
    return new VehicleDriverPresenter_Factory(vaultProvider, subjectProvider);
  }

  /**
   * Returns a presenter whose vault and subject are still unset.
   */
  public static VehicleDriverPresenter newInstance() {
    return new VehicleDriverPresenter();
  }
}
