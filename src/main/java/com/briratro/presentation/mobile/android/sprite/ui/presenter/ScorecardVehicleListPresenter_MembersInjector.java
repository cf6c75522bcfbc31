/*
 * Fills the inherited fields of a ScorecardVehicleListPresenter that already exists, using
 * Dagger's members injection. It holds the same three providers as the matching factory. On
 * injectMembers it writes the vault through Presenter's injector, then the vehicles use case and
 * search-parameter stream through VehicleListPresenter's injector, reading each provider once per
 * call.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class ScorecardVehicleListPresenter_MembersInjector
    implements MembersInjector<ScorecardVehicleListPresenter> {
  private final Provider<ObservablesVault> vaultProvider;

  private final Provider<GetVehiclesUseCase> useCaseProvider;

  private final Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider;

  public ScorecardVehicleListPresenter_MembersInjector(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetVehiclesUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    this.vaultProvider = vaultProvider;
    this.useCaseProvider = useCaseProvider;
    this.searchParamsObservableProvider = searchParamsObservableProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; each call creates a new one over
   * the given providers.
   */
  public static MembersInjector<ScorecardVehicleListPresenter> create(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetVehiclesUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    return new ScorecardVehicleListPresenter_MembersInjector(
        vaultProvider, useCaseProvider, searchParamsObservableProvider);
  }

  @Override
  public void injectMembers(ScorecardVehicleListPresenter instance) {
    // Running this twice on one presenter overwrites all three fields with whatever the providers
    // return at the second call.
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    VehicleListPresenter_MembersInjector.injectUseCase(instance, useCaseProvider.get());
    VehicleListPresenter_MembersInjector.injectSearchParamsObservable(
        instance, searchParamsObservableProvider.get());
  }
}
