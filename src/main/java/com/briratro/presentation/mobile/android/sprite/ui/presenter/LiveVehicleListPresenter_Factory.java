/*
 * Creates LiveVehicleListPresenter instances. get builds one through the constructor with the
 * three use cases and a vault, then sets the inherited vault field from a second provider. Because
 * the two vault providers are separate, whether the constructor vault and the field vault are the
 * same object depends on how each is provided. create and newInstance are static entry points for
 * wiring and for direct construction.
 */
package com.briratro.presentation.mobile.android.sprite.ui.presenter;

import com.briratro.manager.core.usecase.GetDriversUseCase;
import com.briratro.manager.core.usecase.GetVehicleEventsUseCase;
import com.briratro.manager.core.usecase.GetVehiclesUseCase;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveVehicleListPresenter_Factory implements Factory<LiveVehicleListPresenter> {
  private final Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider;

  private final Provider<GetDriversUseCase> getDriversUseCaseProvider;

  private final Provider<GetVehicleEventsUseCase> getVehicleEventsUseCaseProvider;

  private final Provider<ObservablesVault> vaultProvider;

  /**
   * Supplies the vault for Presenter's injected field, while vaultProvider supplies the
   * constructor argument.
   */
  private final Provider<ObservablesVault> membersVaultProvider;

  public LiveVehicleListPresenter_Factory(
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider,
      Provider<GetVehicleEventsUseCase> getVehicleEventsUseCaseProvider,
      Provider<ObservablesVault> vaultProvider,
      Provider<ObservablesVault> membersVaultProvider) {
    this.getVehiclesUseCaseProvider = getVehiclesUseCaseProvider;
    this.getDriversUseCaseProvider = getDriversUseCaseProvider;
    this.getVehicleEventsUseCaseProvider = getVehicleEventsUseCaseProvider;
    this.vaultProvider = vaultProvider;
    this.membersVaultProvider = membersVaultProvider;
  }

  @Override
  public LiveVehicleListPresenter get() {
    LiveVehicleListPresenter instance =
        newInstance(
            getVehiclesUseCaseProvider.get(),
            getDriversUseCaseProvider.get(),
            getVehicleEventsUseCaseProvider.get(),
            vaultProvider.get());
    // Field injection runs after construction, so the constructor never sees the base vault field
    // set.
    Presenter_MembersInjector.injectVault(instance, membersVaultProvider.get());
    return instance;
  }

  public static LiveVehicleListPresenter_Factory create(
      Provider<GetVehiclesUseCase> getVehiclesUseCaseProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider,
      Provider<GetVehicleEventsUseCase> getVehicleEventsUseCaseProvider,
      Provider<ObservablesVault> vaultProvider,
      Provider<ObservablesVault> membersVaultProvider) {
    return new LiveVehicleListPresenter_Factory(
        getVehiclesUseCaseProvider,
        getDriversUseCaseProvider,
        getVehicleEventsUseCaseProvider,
        vaultProvider,
        membersVaultProvider);
  }

  public static LiveVehicleListPresenter newInstance(
      GetVehiclesUseCase getVehiclesUseCase,
      GetDriversUseCase getDriversUseCase,
      GetVehicleEventsUseCase getVehicleEventsUseCase,
      ObservablesVault vault) {
    return new LiveVehicleListPresenter(
        getVehiclesUseCase, getDriversUseCase, getVehicleEventsUseCase, vault);
  }
}
