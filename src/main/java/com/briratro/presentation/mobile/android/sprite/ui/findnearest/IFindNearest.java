/*
 * Callbacks the controller makes on its view to redraw groups, end date, search results, vehicles,
 * circle and details.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

public interface IFindNearest {
  void updateGroups();

  void updateEndDate();

  void notifyDataChanged();

  void updateSearchResults();

  void getNearestVehiclesSuccess();

  void getNearestVehiclesFail();

  void prepareForGetNearestVehicles();

  void drawSearchCircle();

  void showVehicleDetails();

  void updateNearbyVehicles();
}
