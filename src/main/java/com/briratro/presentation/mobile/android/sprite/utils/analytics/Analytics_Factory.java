/*
 * Supplies Analytics instances: get() builds a new one from whatever Context the stored provider
 * returns on that call, create() wraps a provider in a factory, and newInstance() builds one
 * straight from a given Context.
 */
package com.briratro.presentation.mobile.android.sprite.utils.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public Analytics_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override 
  public Analytics get() {  
    return new Analytics(contextProvider.get());
  }

  public static Analytics_Factory create(Provider<Context> contextProvider) {  
    return new Analytics_Factory(contextProvider);
  }

  public static Analytics newInstance(Context context) {
    return new Analytics(context);
  }
}
