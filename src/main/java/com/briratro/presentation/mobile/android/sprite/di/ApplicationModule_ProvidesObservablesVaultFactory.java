/*
 * Provides ObservablesVault by first obtaining an ObservablesVaultImpl from its provider. It then
 * passes that object through ApplicationModule.providesObservablesVault, which returns it
 * unchanged. The implementation is always built before the module method runs, and the factory
 * keeps no instance between calls.
 */
package com.briratro.presentation.mobile.android.sprite.di;

import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVault;
import com.briratro.presentation.mobile.android.sprite.utils.ObservablesVaultImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesObservablesVaultFactory implements Factory<ObservablesVault> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete vault. Whether repeated calls share one instance depends on how this
   * provider was set up.
   */
  private final Provider<ObservablesVaultImpl> vaultProvider;

  public ApplicationModule_ProvidesObservablesVaultFactory(ApplicationModule module,
      Provider<ObservablesVaultImpl> vaultProvider) {
    this.module = module;
    this.vaultProvider = vaultProvider;
  }

  @Override
  public ObservablesVault get() {
    return providesObservablesVault(module, vaultProvider.get());
  }

  public static ApplicationModule_ProvidesObservablesVaultFactory create(ApplicationModule module,
      Provider<ObservablesVaultImpl> vaultProvider) {
    return new ApplicationModule_ProvidesObservablesVaultFactory(module, vaultProvider);
  }

  public static ObservablesVault providesObservablesVault(ApplicationModule instance,
      ObservablesVaultImpl vaultImpl) {
    return Preconditions.checkNotNull(instance.providesObservablesVault(vaultImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
