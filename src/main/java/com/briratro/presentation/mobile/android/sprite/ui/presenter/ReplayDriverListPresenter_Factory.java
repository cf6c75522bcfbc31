/*
 * Builds ReplayDriverListPresenter objects for Dagger. Each get() calls the no-argument
 * constructor and then fills inherited fields from three providers: the vault field declared on
 * Presenter, and the use case and search-parameter stream declared on DriverListPresenter. The
 * providers are fixed when the factory is built and are asked for a value again on every get().
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.VehicleDriverSearchParams;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ReplayDriverListPresenter_Factory implements Factory<ReplayDriverListPresenter> {
  /**
   * The three providers are stored as given and never checked here, so a null one fails only when
   * get() first reads it.
   */
  private final Provider<ObservablesVault> vaultProvider;

  private final Provider<GetDriversUseCase> useCaseProvider;

  private final Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider;

  public ReplayDriverListPresenter_Factory(Provider<ObservablesVault> vaultProvider,
      Provider<GetDriversUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    this.vaultProvider = vaultProvider;
    this.useCaseProvider = useCaseProvider;
    this.searchParamsObservableProvider = searchParamsObservableProvider;
  }

  @Override
  public ReplayDriverListPresenter get() {
    // Fields are written only after the constructor returns, so the constructor itself can never
    // see them.
    ReplayDriverListPresenter instance = newInstance();
    Presenter_MembersInjector.injectVault(instance, vaultProvider.get());
    DriverListPresenter_MembersInjector.injectUseCase(instance, useCaseProvider.get());
    DriverListPresenter_MembersInjector.injectSearchParamsObservable(
        instance, searchParamsObservableProvider.get());
    return instance;
  }

  public static ReplayDriverListPresenter_Factory create(
      Provider<ObservablesVault> vaultProvider,
      Provider<GetDriversUseCase> useCaseProvider,
      Provider<Observable<VehicleDriverSearchParams>> searchParamsObservableProvider) {
    return new ReplayDriverListPresenter_Factory(
        vaultProvider, useCaseProvider, searchParamsObservableProvider);
  }

  /**
   * Plain construction with no injection; a caller that needs the fields must inject them
   * afterwards.
   */
  public static ReplayDriverListPresenter newInstance() {
    return new ReplayDriverListPresenter();
  }
}
