/*
 * Declares the operations a vehicle map screen offers to the code that drives it. These cover
 * vehicle position, details and map framing, the street view thumbnail, speed and sensor state,
 * and timer ticks. They also start, track, cancel and report failures of mobilization,
 * re-mobilization and zaltavia requests. Only signatures are declared here; what each call does is
 * left to the implementing screen.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.text.Spanned;

import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.telmera.mobilization.util.MobilizationRequestState;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public interface IVehicleMap {

    void updateVehiclePositionSuccess();

    void updateLastUpdateTime(DateTime lastUpdateDateTime);

    /**
     * The new re-mobilization and zaltavia flows take the triggering vehicle event. The
     * legacy flow takes only the vehicle id.
     */
    void startNewReMobilizationFlow(int focusedVehicleID, VehicleEvent vehicleEvent);

    void startNewZaltaviaFlow(int focusedVehicleID, VehicleEvent vehicleEvent);

    void startLegacyMobilizationFlow(int focusedVehicleID);

    void showZaltaviaCancelledMessage();

    void setVehicleName(String vehicleName);

    void setVehicleDriverName(String driverName);

    void setVehicleLastKnownAddress(Spanned address);

    void setVehicleDetailsViewIcon(VehicleEvent lastVehicleEvent, int iconResId);

    void attemptLoadingStreetViewThumbnail();

    void hideZaltaviaRequestProgress();

    void resolvePositionAddressTaskComplete();

    /**
     * Heading and pitch are floats, while the street view type is an int selector.
     */
    void updateStreetViewThumbnailDetails(float mpbHeading, float lastMpbPitch, int streetViewType);

    void showLandscapeVehicleDetails();

    void reDrawSlidingMenuPosition();

    void updateTimerTick();

    void hideMobilizationRequestFailed();

    void hideSpeedViolation();

    /**
     * Takes the speed as a double; hideSpeedViolation clears the display again.
     */
    void showSpeedViolation(double speed);

    void fitMapToSelectedVehicle(Vehicle selectedVehicle);

    void updateVehicleActions(Vehicle selectedVehicle);

    void closeVehicleDetailsView();

    void centerVehicleMarkerInMap();

    void getPlaceListInRegionComplete();

    void showZaltaviaRequestFailed();

    void showReMobilizationRequestFailed();

    void showZaltaviaCancelFailedMessage();

    void showCancelRequestView();

    void hideCancelRequestView();

    void showRemobilizationStandbyWarning();

    void showInvalidPositionMode();

    /**
     * The flag is passed alongside the list of sensor names, so the names can be shown even when
     * the flag is false.
     */
    void updateOnSensorsState(boolean hasAllOnSensors, List<String> sensors);

    void updateOffSensorsState(boolean hasAllOffSensors, List<String> sensors);

    void updateZaltaviaRequestStatusHistory(ArrayList<MobilizationRequestState> states);

    /**
     * This overload adds a flag that tells the screen whether a server request is still pending
     * along with the status history.
     */
    void updateZaltaviaRequestStatusHistory(ArrayList<MobilizationRequestState> states, boolean hasPendingServerRequest);

    void showResolvingAddressMessage(String text);

    void hideRequestProgressView();

    void collapseVehicleDetailsPanel();
}
