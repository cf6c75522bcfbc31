package com.briratro.presentation.mobile.android.sprite.ui;

import com.briratro.presentation.mobile.android.sprite.model.local.Place;

import java.util.List;

/**
 * Result callback of GetPlacesInRegionTask. Status 1 comes with the place list, and status 0 comes
 * with null.
 */
public interface IGetPlacesTaskCompleteListener {

  /**
   * On task complete.
   *
   * @param taskStatus the task status
   * @param places return the places if the task has succeeded, null otherwise
   */
  void onTaskComplete(int taskStatus, List<Place> places);
}
