/*
 * Provides the String bound as the version name by passing a Context from contextProvider to the
 * module's providesVersionName; get() resolves the Context on each call.
 */
package com.telmera.vzcdashboard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVersionNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesVersionNameFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesVersionName(module, contextProvider.get());
  }

  public static AppModule_ProvidesVersionNameFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesVersionNameFactory(module, contextProvider);
  }

  public static String providesVersionName(AppModule instance, Context context) {
    // A null version name is rejected with a NullPointerException; an empty string passes through
    // unchecked.
    return Preconditions.checkNotNull(instance.providesVersionName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
