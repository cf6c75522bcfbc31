/*
 * Shows a driver's stops as map markers, with the details of one selected stop. Two flags record
 * readiness: start marks the fragment ready and mapCreated marks the map ready. Both call
 * showAllStops, which draws only once both are set, so they may come in either order. currentIndex
 * tracks the selection: choosing a stop deselects the old marker, displays the stop and centers
 * the map on it.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.stops;

import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.model.local.Driver;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.ui.Controller;

import java.util.List;

public class StopDetailsController implements Controller {

    private final Driver driver;
    private final IStopDetails controlledView;
    private final List<WorkOrder> stops;
    private boolean fragmentReady;
    private boolean mapReady;
    /**
     * Defaults to 0, the same stop that showAllStops selects first.
     */
    private int currentIndex;

    public StopDetailsController(final Driver driver, final IStopDetails controlledView,
                          final List<WorkOrder> stops) {
        this.driver = driver;
        this.controlledView = controlledView;
        this.stops = stops;
    }

    @Override
    public void start() {
        fragmentReady = true;
        controlledView.displayDriver(driver);
        showAllStops();
    }

    @Override
    public void stop() {

    }

    @Override
    public void saveState(final Bundle state) {

    }

    @Override
    public void restoreState(final Bundle state) {

    }

    void mapCreated() {
        mapReady = true;
        showAllStops();
    }

    void markerClicked(final int index) {
        // Tapping the already selected marker changes nothing and does not re-center the map.
        if (index == currentIndex) {
            return;
        }

        selectStop(index);
    }

    private void showAllStops() {
        // Markers are cleared before the readiness check, so an early return still leaves the map
        // empty rather than stale.
        controlledView.removeAllMarkers();
        if (stops.size() == 0 || !fragmentReady || !mapReady) {
            return;
        }

        // Draw in reverse order to ensure selected marker is on top
        for (int stopIndex = stops.size() - 1; stopIndex >= 0; --stopIndex) {
            // With three stops, markers are added for indexes 2, 1, 0, so stop 0 is drawn last.
            final WorkOrder stop = stops.get(stopIndex);
            controlledView.addMarkerAt(stop.getLocalOrder(), stop.getLatitude(), stop.getLongitude());
        }

        // centerOnAllMarkers runs after selectStop's centerMapAt, so the final view fits every
        // marker rather than only the first stop.
        selectStop(0);
        controlledView.centerOnAllMarkers();
    }

    private void selectStop(final int index) {
        deselectCurrentStop();
        final WorkOrder stop = stops.get(index);
        controlledView.displayStop(stop);
        currentIndex = index;

        controlledView.selectMarker(index);
        controlledView.centerMapAt(stop.getLatitude(), stop.getLongitude());
    }

    private void deselectCurrentStop() {
        if (currentIndex == -1) {
            return;
        }
        controlledView.deselectMarker(currentIndex);
    }

}
