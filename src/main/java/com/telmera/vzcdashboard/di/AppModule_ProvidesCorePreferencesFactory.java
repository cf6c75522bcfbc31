/*
 * Supplies a CorePreferences object to the dependency graph by handing an application Context to
 * the module's providesCorePreferences method. get() pulls a Context from its provider on each
 * call and passes it through the static helper, which rejects a null result.
 */
package com.telmera.vzcdashboard.di;

import android.content.Context;

import com.telmera.vzcdashboard.core.CorePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCorePreferencesFactory implements Factory<CorePreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesCorePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CorePreferences get() {
    return providesCorePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesCorePreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesCorePreferencesFactory(module, contextProvider);
  }

  public static CorePreferences providesCorePreferences(AppModule instance, Context context) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers of this binding never receive null.
    return Preconditions.checkNotNull(instance.providesCorePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
