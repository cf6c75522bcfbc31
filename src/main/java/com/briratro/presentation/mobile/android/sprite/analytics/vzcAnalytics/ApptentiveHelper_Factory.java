/*
 * Supplies ApptentiveHelper objects to Dagger from three providers: the Application and two
 * strings, a key and a signature. get resolves all three and passes them to the helper's
 * constructor in that order.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptentiveHelper_Factory implements Factory<ApptentiveHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> apptentiveKeyProvider;

  private final Provider<String> apptentiveSignatureProvider;

  /**
   * Both String providers have the same type, so only their position tells key from signature;
   * swapping them here or in create would compile and quietly pass each string into the other's
   * slot.
   */
  public ApptentiveHelper_Factory(Provider<Application> applicationProvider,
      Provider<String> apptentiveKeyProvider, Provider<String> apptentiveSignatureProvider) {
    this.applicationProvider = applicationProvider;
    this.apptentiveKeyProvider = apptentiveKeyProvider;
    this.apptentiveSignatureProvider = apptentiveSignatureProvider;
  }

  @Override
  public ApptentiveHelper get() {
    return newInstance(applicationProvider.get(), apptentiveKeyProvider.get(), apptentiveSignatureProvider.get());
  }

  public static ApptentiveHelper_Factory create(Provider<Application> applicationProvider,
      Provider<String> apptentiveKeyProvider, Provider<String> apptentiveSignatureProvider) {
    return new ApptentiveHelper_Factory(applicationProvider, apptentiveKeyProvider, apptentiveSignatureProvider);
  }

  public static ApptentiveHelper newInstance(Application application, String apptentiveKey,
      String apptentiveSignature) {
    return new ApptentiveHelper(application, apptentiveKey, apptentiveSignature);
  }
}
