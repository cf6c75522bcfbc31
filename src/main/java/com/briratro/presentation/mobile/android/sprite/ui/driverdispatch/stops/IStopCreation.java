/*
 * Declares the calls a stop-creation screen offers its logic: moving between an address tab and a
 * job-details tab, going back, showing the driver, and showing progress and a dialog for each
 * outcome.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import com.briratro.presentation.mobile.android.sprite.model.local.Driver;

public interface IStopCreation {

  void enableJobDetailsTab();

  void disableJobDetailsTab();

  void goToJobDetailsTab();

  void selectJobDetailsTab();

  void selectAddressTab();

  void goBackToDriverList();

  void goBackToAddressTab();

  void goBackToPreviousActivity();

  void displayDriver(final Driver driver);

  void showSuccessDialog();

  void showFailDialog();

  void showForbiddenDialog();

  void showNoConnectivityDialog();

  void showConflictDialog();

  void displayProgressDialog();

  void hideProgressDialog();

  void showDriverAccessDeniedDialog();
}
