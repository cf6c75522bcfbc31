/*
 * Declares what a stop-details screen must show: one stop and its driver, plus map markers that
 * can be added, selected, deselected and cleared, with the map centred on one point or on all
 * markers.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;

public interface IStopDetails {

    void displayStop(final WorkOrder stop);
    void displayDriver(final Driver driver);
    void addMarkerAt(final long stopId, final double latitude, final double longitude);
    void centerMapAt(final double latitude, final double longitude);
    void selectMarker(final int stopId);
    void removeAllMarkers();
    void deselectMarker(final int stopId);
    void centerOnAllMarkers();
}
