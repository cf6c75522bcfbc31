/*
 * Injects a VehicleListPresenter's dependencies: the vault, the vehicles use case and the stream
 * of search params the presenter listens to while started. The providers are captured once at
 * construction; injectMembers takes one value from each and assigns them in the order vault, use
 * case, search params.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class VehicleListPresenter_MembersInjector implements MembersInjector<VehicleListPresenter> {
  private final Provider<ObservablesVault> vaultProvider;

  private final Provider<GetVehiclesUseCase> useCaseProvider;

  private final Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider;

  public VehicleListPresenter_MembersInjector(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetVehiclesUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    this.vaultProvider = vaultProvider;
    this.useCaseProvider = useCaseProvider;
    this.searchParamsObservableProvider = searchParamsObservableProvider;
  }

  public static MembersInjector<VehicleListPresenter> create(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetVehiclesUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    return new VehicleListPresenter_MembersInjector(
        vaultProvider, useCaseProvider, searchParamsObservableProvider);
  }

  @Override
  public void injectMembers(VehicleListPresenter instance) {
    // The vault is set through Presenter_MembersInjector; the presenter's saveState and
    // restoreState use it to keep the loaded vehicles observable across a restore.
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    // This has to happen before start(), which subscribes to this observable and ignores null
    // params.
    injectSearchParamsObservable(instance, searchParamsObservableProvider.get());
  }

  public static void injectUseCase(VehicleListPresenter instance,
      GetVehiclesUseCase useCase) {
    // Plain field writes like this one are static so they can be called without an injector
    // instance.
    instance.useCase = useCase;
  }

  public static void injectSearchParamsObservable(VehicleListPresenter instance,
      Observable<VehicleDriverSearchParams> searchParamsObservable) {
    instance.searchParamsObservable = searchParamsObservable;
  }
}
