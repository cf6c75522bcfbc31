/*
 * Supplies UiShareData to Dagger's object graph by calling the module's providesUiShareData,
 * either on each get() call or through the static proxy, which takes the module as an argument.
 */
package com.telmera.reportsmodule.di;

import com.telmera.reportsmodule.ui.UiShareData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesUiShareDataFactory implements Factory<UiShareData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesUiShareDataFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UiShareData get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // The static proxy below returns the module's result without this check.
    return Preconditions.checkNotNull(module.providesUiShareData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UiShareData> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesUiShareDataFactory(module);
  }

  public static UiShareData proxyProvidesUiShareData(ApplicationModule instance) {
    return instance.providesUiShareData();
  }
}
