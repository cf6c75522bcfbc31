/*
 * Declares the local database operations on places: bulk insert of a Place list, a latitude and
 * longitude bounding-box query, a limited query by category and country, name search, applying
 * PlaceChanges, reading a sync time, and closing the database.
 */
package com.briratro.presentation.mobile.android.sprite.sqlite;

import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceCategory;
import com.briratro.presentation.mobile.android.sprite.model.local.PlaceChanges;

import java.util.List;

public interface IMobileDao {

    boolean insertPlaceList(List<Place> placeList);

    List<Place> getPlacesInRegion(double lowLatitude, double lowLongitude, double highLatitude, double highLongitude);

    List<Place> getNPlaces(int number, int categoryId, PlaceCategory category, String placeCountry);

    List<Place> searchPlace(String placeName);

    Long getSyncTime();

    boolean updatePlaceChanges(PlaceChanges placeChanges);

    void closeDB();
}
