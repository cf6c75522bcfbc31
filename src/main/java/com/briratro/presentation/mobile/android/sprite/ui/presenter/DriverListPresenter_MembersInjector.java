/*
 * Fills the injected fields of an existing DriverListPresenter from three providers. It sets the
 * inherited vault through Presenter_MembersInjector, then the drivers use case and the search
 * params stream. Each injectMembers call asks every provider again, so whether instances share
 * objects depends on how the providers are scoped.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class DriverListPresenter_MembersInjector
    implements MembersInjector<DriverListPresenter> {
  private final Provider<ObservablesVault> vaultProvider;

  private final Provider<GetDriversUseCase> useCaseProvider;

  private final Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider;

  public DriverListPresenter_MembersInjector(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetDriversUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    this.vaultProvider = vaultProvider;
    this.useCaseProvider = useCaseProvider;
    this.searchParamsObservableProvider = searchParamsObservableProvider;
  }

  public static MembersInjector<DriverListPresenter> create(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetDriversUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    return new DriverListPresenter_MembersInjector(
        vaultProvider, useCaseProvider, searchParamsObservableProvider);
  }

  @Override
  public void injectMembers(DriverListPresenter instance) {
    // The vault field is declared in Presenter, so its setter comes from the base class injector.
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectSearchParamsObservable(instance, searchParamsObservableProvider.get());
  }

  /**
   * The static setters write package-private fields directly, which is why this class must stay in
   * the presenter's package.
   */
  public static void injectUseCase(
      DriverListPresenter instance, GetDriversUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectSearchParamsObservable(
      DriverListPresenter instance,
      Observable<VehicleDriverSearchParams> searchParamsObservable) {
    instance.searchParamsObservable = searchParamsObservable;
  }
}
