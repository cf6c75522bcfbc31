/*
 * Callback receiving an int result code and a list of Place objects.
 */
package com.telmera.vzcalerts.ui.map;

import com.telmera.vzcalerts.model.Place;

import java.util.List;

public interface IGetPlacesTaskCompleteListener {

    void onTaskComplete(int result, List<Place> placeList);

}
