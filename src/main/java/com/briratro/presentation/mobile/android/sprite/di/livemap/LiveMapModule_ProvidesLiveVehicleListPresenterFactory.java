/*
 * Builds LiveVehicleListPresenter objects for Dagger from
 * LiveMapModule.providesLiveVehicleListPresenter. The factory stores the module plus four
 * providers: the vehicle, driver and vehicle-event use cases and an ObservablesVault. On each
 * get() it resolves all four providers and forwards the values to the static helper, which calls
 * the module method and refuses a null result. Nothing is held between calls, so each get()
 * returns whatever the module method builds from freshly resolved dependencies.
 */
package com.briratro.presentation.mobile.android.sprite.di.livemap;

import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.ui.presenter.LiveVehicleListPresenter;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveMapModule_ProvidesLiveVehicleListPresenterFactory implements Factory<LiveVehicleListPresenter> {
  private final LiveMapModule module;

  private final Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider;

  private final Provider<GetDriversUseCase> getDriversUseCaseProvider;

  private final Provider<GetVehicleEventsUseCase> getVehicleEventsUseCaseProvider;

  /**
   * Supplies the ObservablesVault that goes in as the last argument to the module method.
   */
  private final Provider<ObservablesVault> vaultProvider;

  public LiveMapModule_ProvidesLiveVehicleListPresenterFactory(LiveMapModule module,
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider,
      Provider<GetVehicleEventsUseCase> getVehicleEventsUseCaseProvider,
      Provider<ObservablesVault> vaultProvider) {
    this.module = module;
    this.getVehiclesUseCaseProvider = getVehiclesUseCaseProvider;
    this.getDriversUseCaseProvider = getDriversUseCaseProvider;
    this.getVehicleEventsUseCaseProvider = getVehicleEventsUseCaseProvider;
    this.vaultProvider = vaultProvider;
  }

  @Override
  public LiveVehicleListPresenter get() {
    // Providers are resolved left to right: vehicles, drivers, vehicle events, then the vault. A
    // provider that throws stops the call before the module method runs.
    return providesLiveVehicleListPresenter(module, getVehiclesUseCaseProvider.get(), getDriversUseCaseProvider.get(), getVehicleEventsUseCaseProvider.get(), vaultProvider.get());
  }

  public static LiveMapModule_ProvidesLiveVehicleListPresenterFactory create(LiveMapModule module,
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider,
      Provider<GetVehicleEventsUseCase> getVehicleEventsUseCaseProvider,
      Provider<ObservablesVault> vaultProvider) {
    return new LiveMapModule_ProvidesLiveVehicleListPresenterFactory(module, getVehiclesUseCaseProvider, getDriversUseCaseProvider, getVehicleEventsUseCaseProvider, vaultProvider);
  }

  /**
   * The argument order matches the module method's parameters and the order in which get()
   * resolves the providers.
   */
  public static LiveVehicleListPresenter providesLiveVehicleListPresenter(LiveMapModule instance,
      GetVehiclesUseCase gvuc, GetDriversUseCase gduc, GetVehicleEventsUseCase gveuc,
      ObservablesVault vault) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLiveVehicleListPresenter(gvuc, gduc, gveuc, vault), "Cannot return null from a non-@Nullable @Provides method");
  }
}
