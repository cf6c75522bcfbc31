/*
 * Builds ReplayVehicleListPresenter objects for Dagger. get() calls the no-argument constructor
 * and then fills inherited fields from three providers: the vault declared on Presenter, and the
 * vehicles use case and search-parameter stream declared on VehicleListPresenter. The providers
 * are fixed at construction and are read again on every get(), once each.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ReplayVehicleListPresenter_Factory
    implements Factory<ReplayVehicleListPresenter> {
  /**
   * The providers are stored as given and never checked here, so a null one fails only when get()
   * first reads it.
   */
  private final Provider<ObservablesVault> vaultProvider;

  private final Provider<GetVehiclesUseCase> useCaseProvider;

  private final Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider;

  public ReplayVehicleListPresenter_Factory(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetVehiclesUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    this.vaultProvider = vaultProvider;
    this.useCaseProvider = useCaseProvider;
    this.searchParamsObservableProvider = searchParamsObservableProvider;
  }

  @Override
  public ReplayVehicleListPresenter get() {
    // Fields are set only after construction, so the constructor never sees vault, use case or
    // stream.
    ReplayVehicleListPresenter instance = newInstance();
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    VehicleListPresenter_MembersInjector.injectUseCase(instance, useCaseProvider.get());
    VehicleListPresenter_MembersInjector.injectSearchParamsObservable(
        instance, searchParamsObservableProvider.get());
    return instance;
  }

  public static ReplayVehicleListPresenter_Factory create(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetVehiclesUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    return new ReplayVehicleListPresenter_Factory(
        vaultProvider, useCaseProvider, searchParamsObservableProvider);
  }

  /**
   * Plain construction with no injection; a caller must fill the fields itself afterwards.
   */
  public static ReplayVehicleListPresenter newInstance() {
    return new ReplayVehicleListPresenter();
  }
}
