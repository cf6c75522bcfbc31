/*
 * Acts as the presenter for a live vehicle map. It holds the selected vehicle, the state of the
 * detail panel and the places in the visible region, and pushes vehicle data into an IVehicleMap
 * view. Background work (places, vehicle positions, address lookup) runs as AsyncTasks whose
 * completion callbacks notify the view. Mobilization ("Zaltavia") status works in three steps:
 * updateZaltaviaStatusForSelectedVehicle fetches the history through MobilizationActions and
 * stores it in the RequestStatusHelper cache, checkZaltaviaRequestStatus reads that cache for the
 * selected vehicle, and refreshZaltaviaStatusForSelectedVehicleInUi turns it into view states.
 * Marker taps set the selection and panel state, and much of the status rendering depends on that
 * state.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;

import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.analytics.zaltavia.ManagerAppZaltaviaTracker;
import com.briratro.presentation.mobile.android.sprite.model.local.Place;
import com.briratro.presentation.mobile.android.sprite.model.local.Position;
import com.briratro.presentation.mobile.android.sprite.model.local.Vehicle;
import com.briratro.presentation.mobile.android.sprite.model.local.VehicleEvent;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.GetPlacesInRegionTask;
import com.briratro.presentation.mobile.android.sprite.ui.IGetPlacesTaskCompleteListener;
import com.briratro.presentation.mobile.android.sprite.ui.UpdateVehiclePositionTask;
import com.briratro.presentation.mobile.android.sprite.ui.UpdateVehiclePositionTaskListener;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.StringUtils;
import com.briratro.presentation.mobile.android.sprite.utils.log.Logger;
import com.google.android.gms.maps.model.VisibleRegion;
import com.telmera.mobilization.MobilizationActions;
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse;
import com.telmera.mobilization.util.MobilizationRequestState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.cancelRequestFailedForVehicle;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.getLastRetrievedMobilizationStatusForVehicle;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.lastRetrievedMobilizationStatusIsVTUAsleep;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.lastRetrievedMobilizationStatusWasAnErrorOrAReMobilization;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.lastRetrievedMobilizationStatusWasYesterday;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.updateLastKnownMobilizationStatus;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.vehicleIsImmobilized;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.vehicleRequestAlreadyFailedToCancel;
import static com.briratro.presentation.mobile.android.sprite.ui.livemap.util.RequestStatusHelper.vehicleRequestCannotBeCanceled;
import static com.telmera.mobilization.util.MobilizationRequestState.REQUEST_FAILED;
import static com.telmera.mobilization.util.MobilizationRequestState.REQUEST_SENT;
import static com.telmera.mobilization.util.MobilizationRequestState.REQUEST_SUCCESSFUL;

/**
 * Vehicle Map controller that does most of the "control" for the Live Map View
 * <p/>
 * Responsibilities:
 * -Update the View asynchronously if needed
 * -Give the V(iew)Controller a {@link Vehicle} and tell it what to do when it changes
 * -Sum up a set of vehicles and their high level data
 * <p/>
 * Represents MVP's P(resenter)
 */
public class AtvVehicleMapControl implements IGetPlacesTaskCompleteListener, UpdateVehiclePositionTaskListener {

    /**
     * Panel state that gates rendering: refreshZaltaviaStatusForSelectedVehicleInUi shows the
     * request history, the cancel view and the map fit only while this is EXPANDED.
     */
    enum VehicleDetailViewStatus {
        COLLAPSED,
        EXPANDED
    }

    private final IVehicleMap controlledView;
    private final List<Vehicle> filteredVehicles;
    private final Context context;
    /**
     * Starts COLLAPSED, so the first single tap on a marker expands the panel.
     */
    private VehicleDetailViewStatus vehicleDetailsPanelState = VehicleDetailViewStatus.COLLAPSED;
    /**
     * Stays null until a marker is tapped or setSelectedVehicle is called. updateVehicleDetails
     * and the status checks skip their work while it is null, but the flow-starting methods and
     * cancelCurrentZaltaviaRequest read its id directly, so they need a selection first.
     */
    private Vehicle selectVehicle;
    private List<Place> places;
    private static final String LINE_BREAK = "\n";
    /**
     * Message headers keyed by integer. The refresh reads key 1 for "sent", key 4 for "failed",
     * and key 2 or 3 for "successful", chosen by the first history entry's isMobilized flag.
     */
    private final HashMap<Integer, String> zaltaviaRequestMessages;
    private final MobilizationActions mobilizationCoordinatorInstance;

    private final Logger logger;
    private static final String TAG = "AtvVehicleMapControl";
    private final boolean userHasNewZaltaviaPermission;
    private final ManagerAppZaltaviaTracker managerAppZaltaviaTracker;

    /**
     * The cast on the application context throws ClassCastException unless the application object
     * is an AppUIShareData. Only the application context is kept, not the context passed in.
     */
    AtvVehicleMapControl(final Context context,
                         final IVehicleMap controlledView,
                         final HashMap<Integer, String> zaltaviaRequestMessages,
                         boolean userHasNewZaltaviaPermission,
                         MobilizationActions mobilizationCoordinatorInstance,
                         ManagerAppZaltaviaTracker managerAppZaltaviaTracker,
                         Logger logger) {
        this.context = context.getApplicationContext();
        this.controlledView = controlledView;
        this.filteredVehicles = ((AppUIShareData) context.getApplicationContext()).getSelectedVehicles();
        // Empty until the first places task reports back through onTaskComplete.
        this.places = new ArrayList<>();
        this.zaltaviaRequestMessages = zaltaviaRequestMessages;
        this.userHasNewZaltaviaPermission = userHasNewZaltaviaPermission;
        this.mobilizationCoordinatorInstance = mobilizationCoordinatorInstance;
        this.managerAppZaltaviaTracker = managerAppZaltaviaTracker;
        this.logger = logger;
    }

    List<Vehicle> getFilteredVehicles() {
        return filteredVehicles;
    }

    Vehicle getSelectedVehicle() {
        return selectVehicle;
    }

    public void setSelectedVehicle(Vehicle vehicle) {
        this.selectVehicle = vehicle;
    }

    public List<Place> getPlacesInRegion() {
        return this.places;
    }

    /**
     * Starts a background fetch for the given region. The result comes back in onTaskComplete,
     * which replaces places and then tells the view.
     */
    public void updatePlacesRegion(VisibleRegion visibleRegion) {
        GetPlacesInRegionTask placesInRegionTask = new GetPlacesInRegionTask(this, visibleRegion, context);
        placesInRegionTask.execute();
    }

    /**
     * Runs without waiting. onPostExecute is empty, so nothing here learns when it finishes. A
     * resolved address shows up only when updateVehicleDetails runs again and finds the position's
     * address set.
     */
    private void resolveVehiclePositionAddress(Vehicle vehicle) {
        new ResolvePositionAddressTask().execute(vehicle);
    }

    /**
     * Completion arrives in onUpdateVehiclePositionsComplete, which only reports success to the
     * view.
     */
    public void updateVehiclePosition() {
        new UpdateVehiclePositionTask(context, this).execute();
    }

    @Override
    public void onUpdateVehiclePositionsComplete() {
        controlledView.updateVehiclePositionSuccess();
    }

    /**
     * taskId is ignored. The whole list is replaced, not merged, before the view is told to read
     * it through getPlacesInRegion.
     */
    @Override
    public void onTaskComplete(int taskId, List<Place> placesList) {
        places = placesList;
        controlledView.getPlaceListInRegionComplete();
    }

    /**
     * Declared static, so a running task holds no reference to the presenter.
     */
    private static class ResolvePositionAddressTask extends AsyncTask<Vehicle, Void, Vehicle> {

        @Override
        protected Vehicle doInBackground(Vehicle... vehicles) {
            // Only the first vehicle that has a position is resolved and returned. If none has
            // one, the result is null.
            for (Vehicle vehicle : vehicles) {
                if (vehicle.getPosition() != null) {
                    DataManager.getInstance().resolvePositionAddress(vehicle.getPosition());
                    return vehicle;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Vehicle vehicle) {
        }
    }

    /**
     * Updates the view's representation of this vehicle's data
     *
     * @param vehicle to update the view with
     */
    void updateVehicleDetails(Vehicle vehicle) {
        // Nothing happens while no vehicle is selected, even when the argument is non-null.
        // Otherwise the view's actions are updated from the argument first, and the argument then
        // becomes the selection.
        if (this.selectVehicle != null) {
            controlledView.updateVehicleActions(vehicle);
            this.selectVehicle = vehicle;

            final Position position = selectVehicle.getPosition();
            // Without a position, the view switches to invalid-position mode and all the detail
            // fields below are skipped.
            if (position != null) {
                final List<String> onSensors = position.getOnSensors();
                if (position.getOnSensors() != null) {
                    // The boolean is true when the list has entries. A null list leaves the view's
                    // sensor state as it was.
                    controlledView.updateOnSensorsState(!onSensors.isEmpty(), onSensors);
                }
                final List<String> offSensors = position.getOffSensors();
                if (position.getOffSensors() != null) {
                    controlledView.updateOffSensorsState(!offSensors.isEmpty(), offSensors);
                }

                //get vehicle data and show it to the V(iew)C(ontroller)
                controlledView.setVehicleName(this.selectVehicle.getVehicleDisplay());
                controlledView.setVehicleDetailsViewIcon(this.selectVehicle.getPosition().getVehicleEvent(), this.selectVehicle.getPosition().getDirection());
                controlledView.setVehicleDriverName(this.selectVehicle.getPosition().getDriverDisplay());
                // Built as HTML for Html.fromHtml. For example, near place "Depot" and address "1
                // Main St" give a red "[Depot]", two spaces, then the grey address.
                String address = "";

                //"attached" to the address, add the "neighbor" text to precede the rest of the address
                if (this.selectVehicle.getPosition().getNearPlace() != null && !this.selectVehicle.getPosition().getNearPlace().trim().equals("")) {
                    address += "<font color=#FF0000>[" + this.selectVehicle.getPosition().getNearPlace() + "]</font>  ";
                }
                // With no address, the view shows a resolving message that carries only the
                // near-place prefix, and a lookup starts. The same prefix-only text still goes to
                // setVehicleLastKnownAddress below.
                if (StringUtils.isNullOrEmpty(this.selectVehicle.getPosition().getAddress())) { //got nothing, the user has to wait
                    controlledView.showResolvingAddressMessage(address);
                    resolveVehiclePositionAddress(this.selectVehicle);
                } else { //got address data, append it to the nearPlace
                    address += "<font color=#666666>" + this.selectVehicle.getPosition().getAddress() + "</font>";
                }
                controlledView.setVehicleLastKnownAddress(Html.fromHtml(address));
                controlledView.updateLastUpdateTime(this.selectVehicle.getPosition().getTime());

                // The violation is shown only for a MOVING vehicle with a positive speed-limit
                // type and a positive violation speed. For example, MOVING with type 1 and
                // violation 82 shows 82, while a stopped vehicle with the same values hides it.
                if (this.selectVehicle.getPosition().getVehicleEvent() == VehicleEvent.MOVING) {
                    if (this.selectVehicle.getPosition().getSpeedLimitType() > 0 &&
                            this.selectVehicle.getPosition().getViolationSpeed() > 0) {
                        controlledView.showSpeedViolation(this.selectVehicle.getPosition().getViolationSpeed());
                    } else {
                        controlledView.hideSpeedViolation();
                    }
                } else {
                    controlledView.hideSpeedViolation();
                }

                // Position and heading feed the street-view thumbnail, so it points the way the
                // vehicle faces.
                float latitude = selectVehicle.getPosition().getLatitude();
                float longitude = selectVehicle.getPosition().getLongitude();
                int heading = selectVehicle.getPosition().getDirection();

                controlledView.updateStreetViewThumbnailDetails(latitude, longitude, heading);
            } else {
                controlledView.showInvalidPositionMode();
            }
        }
    }

    /**
     * Needs both the user's permission flag and the vehicle's support for the new flow. Otherwise
     * only a warning is logged and the view is not touched.
     */
    void checkPermissionAndStartZaltaviaFlow() {
        if (userHasNewZaltaviaPermission && selectVehicle.supportsZaltaviaNewBiz()) {
            controlledView.startNewZaltaviaFlow(selectVehicle.getId(), selectVehicle.getPosition().getVehicleEvent());
        } else {
            logger.w(TAG, "User does not have permission to use Zaltavia.");
        }
    }

    /**
     * The legacy flow ignores userHasNewZaltaviaPermission and relies only on the flag
     * passed in.
     */
    void checkPermissionAndStartLegacyZaltaviaFlow(boolean isVehicleCompatibleWithMobilization) {
        // The caller's compatibility flag stands in for the user permission, but the vehicle must
        // still support the legacy flow.
        if (isVehicleCompatibleWithMobilization && selectVehicle.supportsZaltaviaLegacy()) {
            controlledView.startLegacyMobilizationFlow(selectVehicle.getId());
        } else {
            logger.w(TAG, "User does not have permission to use Zaltavia.");
        }
    }

    void checkPermissionAndStartReMobilizationFlow() {
        // Same two conditions as the new Zaltavia flow, but it opens the re-mobilization flow.
        if (userHasNewZaltaviaPermission && selectVehicle.supportsZaltaviaNewBiz()) {
            controlledView.startNewReMobilizationFlow(selectVehicle.getId(), selectVehicle.getPosition().getVehicleEvent());
        } else {
            logger.w(TAG, "User does not have permission to use Re Mobilization feature.");
        }
    }

    /**
     * Reads only the cached history and makes no network call, so it shows whatever
     * updateZaltaviaStatusForSelectedVehicle last stored for the selected id. A null cache entry
     * only logs a warning.
     */
    private void checkZaltaviaRequestStatus() {
        if (selectVehicle != null) {
            List<MobilizationStatusResponse> zaltaviaStatusHistory = getLastRetrievedMobilizationStatusForVehicle(selectVehicle.getId());
            if (zaltaviaStatusHistory != null) {
                refreshZaltaviaStatusForSelectedVehicleInUi(zaltaviaStatusHistory);
            } else {
                logger.w(TAG, "Request History Data not found for Vehicle Id: "
                        + selectVehicle.getId());
            }
        }
    }

    /**
     * Walks the history in order, so states add up across entries. A group-2 entry throws away
     * everything gathered before it, so only entries after the last group 2 count.
     */
    private void refreshZaltaviaStatusForSelectedVehicleInUi(List<MobilizationStatusResponse> zaltaviaRequestStatusHistory) {
        ArrayList<MobilizationRequestState> requestStates = new ArrayList<>();

        for (MobilizationStatusResponse requestStatus : zaltaviaRequestStatusHistory) {

            // Example: group ids [1, 4] give a sent state and a failed state. Ids [1, 2, 5] give
            // only a successful state, because the 2 cleared the sent state. Group 3 is only
            // logged and adds nothing.
            switch (requestStatus.getStatusGroupId()) {
                case 1: // Request Sent to device
                    String requestSentHeader = zaltaviaRequestMessages.get(1);
                    String requestSentMessage = requestSentHeader + LINE_BREAK + getParsedDate(requestStatus.getCreatedDate());
                    requestStates.add(REQUEST_SENT.invoke(requestSentMessage));
                    break;

                case 2: // Hide the request information
                    requestStates.clear();
                    hideMobilizationInformation();
                    break;

                case 3: // Pending
                    logger.i(TAG, "Zaltavia Request Is Pending.");
                    break;

                case 4: // Request Failed
                    String requestFailed = zaltaviaRequestMessages.get(4);
                    String requestFailedMessage = requestFailed + LINE_BREAK + getParsedDate(requestStatus.getCreatedDate());
                    requestStates.add(REQUEST_FAILED.invoke(requestFailedMessage));
                    break;

                case 5: // Request Successful
                    String cancelationStatusHeader;
                    // The header comes from the first entry in the history, not from the entry
                    // being handled, so every successful entry in one pass shares the same header.
                    if (zaltaviaRequestStatusHistory.get(0).isMobilized()) {
                        cancelationStatusHeader = zaltaviaRequestMessages.get(2);
                    } else {
                        cancelationStatusHeader = zaltaviaRequestMessages.get(3);
                    }
                    String cancelationSuccessfulMessage = cancelationStatusHeader + LINE_BREAK + getParsedDate(requestStatus.getCreatedDate());
                    requestStates.add(REQUEST_SUCCESSFUL.invoke(cancelationSuccessfulMessage));
                    break;

                default:
                    logger.e(TAG, "Unsupported Zaltavia Request Status with Status Group Id: "
                            + requestStatus.getStatusGroupId());

            }
        }

        // Precedence is successful, then failed, then sent. A successful state hides the cancel
        // view and marks the request as not cancelable, even if a failure is also present.
        if (requestStates.size() > 0) {

            if (requestStates.contains(REQUEST_SUCCESSFUL)) {
                // List.remove(Object) drops only the first element equal to REQUEST_FAILED, and
                // this runs before the history is passed to the view.
                requestStates.remove(REQUEST_FAILED);
                controlledView.hideCancelRequestView();
                vehicleRequestCannotBeCanceled(selectVehicle.getId());

                if (vehicleDetailsPanelState == VehicleDetailViewStatus.EXPANDED) {
                    controlledView.updateZaltaviaRequestStatusHistory(requestStates);
                }

            }
            else if (requestStates.contains(REQUEST_FAILED)) {
                controlledView.hideCancelRequestView();
                vehicleRequestCannotBeCanceled(selectVehicle.getId());

                if (vehicleDetailsPanelState == VehicleDetailViewStatus.EXPANDED) {
                    controlledView.updateZaltaviaRequestStatusHistory(requestStates);
                }
            }
            else if (requestStates.contains(REQUEST_SENT)) {

                // The cancel view is offered only when the panel is expanded, the vehicle is not
                // immobilized, and no earlier cancel for it failed. After a failed cancel, the
                // failure message appears instead.
                if (vehicleDetailsPanelState == VehicleDetailViewStatus.EXPANDED &&
                        selectVehicle != null) {

                    boolean isZaltaviaRequest = vehicleIsImmobilized(selectVehicle.getId());
                    controlledView.updateZaltaviaRequestStatusHistory(requestStates, isZaltaviaRequest);

                    if (!vehicleIsImmobilized(selectVehicle.getId())) {

                        if (vehicleRequestAlreadyFailedToCancel(selectVehicle.getId())) {
                            controlledView.showZaltaviaCancelFailedMessage();
                        } else {
                            controlledView.showCancelRequestView();
                            controlledView.reDrawSlidingMenuPosition();
                        }
                    }
                }
            }
            else {
                controlledView.hideCancelRequestView();
            }

            // Any non-empty result refreshes the actions and fits the map to the vehicle, but only
            // while the panel is expanded.
            if (vehicleDetailsPanelState == VehicleDetailViewStatus.EXPANDED
                    && selectVehicle != null) {
                controlledView.updateVehicleActions(selectVehicle);
                controlledView.fitMapToSelectedVehicle(selectVehicle);
            }
        } else {
            controlledView.hideRequestProgressView();
            controlledView.hideCancelRequestView();
        }


        // A second pass picks the failure banner, checked in this order: the standby warning when
        // asleep; hiding everything for an error or re-mobilization from yesterday; the matching
        // failure when failed without success; the cancel-failed message; otherwise the banner is
        // hidden.
        if (selectVehicle != null) {
            boolean lastRetrievedMobilizationStatusWasYesterday = lastRetrievedMobilizationStatusWasYesterday(selectVehicle.getId());
            boolean lastRetrievedMobilizationStatusWasAnErrorOrAReMobilization = lastRetrievedMobilizationStatusWasAnErrorOrAReMobilization(selectVehicle.getId());
            boolean vtuAsleep = lastRetrievedMobilizationStatusIsVTUAsleep();

            if (vtuAsleep) {
                controlledView.showRemobilizationStandbyWarning();
            } else if (lastRetrievedMobilizationStatusWasYesterday &&
                    lastRetrievedMobilizationStatusWasAnErrorOrAReMobilization) {
                hideMobilizationInformation();
            } else if (requestStates.contains(REQUEST_FAILED) && !requestStates.contains(REQUEST_SUCCESSFUL)) {

                if (vehicleIsImmobilized(selectVehicle.getId())) {
                    controlledView.showReMobilizationRequestFailed();
                } else {
                    controlledView.showZaltaviaRequestFailed();
                }

            } else if (vehicleRequestAlreadyFailedToCancel(selectVehicle.getId())) {
                controlledView.showZaltaviaCancelFailedMessage();
            } else {
                controlledView.hideMobilizationRequestFailed();
            }
        }
        // Ends by re-rendering the details with the current selection. updateVehicleDetails does
        // not call back into the status methods, so there is no loop.
        updateVehicleDetails(this.selectVehicle);
    }

    /**
     * Clears all three mobilization widgets together, for group-2 entries and for stale error or
     * re-mobilization status.
     */
    private void hideMobilizationInformation() {
        controlledView.hideZaltaviaRequestProgress();
        controlledView.hideCancelRequestView();
        controlledView.hideMobilizationRequestFailed();
    }

    /**
     * Turns the server's UTC timestamp string into the user's time zone for the status messages.
     */
    private String getParsedDate(String createdDate) {
        return DateUtility.getUTCTimeInUsersTimeZone(createdDate);
    }

    void cancelCurrentZaltaviaRequest() {
        // Needs a selected vehicle. The cancel view is hidden right after the call is queued,
        // before any response comes back.
        Call<Void> cancelZaltaviaCall = mobilizationCoordinatorInstance.cancelZaltavia(selectVehicle.getId());

        cancelZaltaviaCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (controlledView != null) {
                    // On success the cancel is tracked and confirmed. On an HTTP error, any code
                    // except 401 is tracked, and cancelRequestFailedForVehicle records the failure
                    // so later refreshes show the cancel-failed message instead of the cancel
                    // view.
                    if (response.isSuccessful()) {

                        managerAppZaltaviaTracker.logZaltaviaNewBusinessCancelSuccess();
                        controlledView.hideZaltaviaRequestProgress();
                        controlledView.showZaltaviaCancelledMessage();
                    } else {

                        // 401 Unauthorized is not tracked
                        if (401 != response.code()) {
                            managerAppZaltaviaTracker.logZaltaviaNewBusinessCancelFailed(response.code());
                        }
                        controlledView.showZaltaviaCancelFailedMessage();
                        logger.e(TAG, "Zaltavia Cancel Failed with error: "
                                + response.code());
                        cancelRequestFailedForVehicle(selectVehicle.getId());
                    }
                    // Both outcomes redraw the sliding menu and re-render the details, so the
                    // panel reflects the new cancel state.
                    controlledView.reDrawSlidingMenuPosition();
                    updateVehicleDetails(selectVehicle);
                } else {
                    logger.e(TAG, "View Is null. Discarding view update.");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (controlledView != null) {
                    managerAppZaltaviaTracker.logZaltaviaNewBusinessCancelFailed();
                    controlledView.showZaltaviaCancelFailedMessage();
                    logger.e(TAG, "Zaltavia Cancel Failed.", t);
                    cancelRequestFailedForVehicle(selectVehicle.getId());

                    controlledView.reDrawSlidingMenuPosition();
                    updateVehicleDetails(selectVehicle);
                } else {
                    logger.e(TAG, "View Is null. Discarding view update.");
                }
            }
        });

        controlledView.hideCancelRequestView();
    }

    void updateZaltaviaStatusForSelectedVehicle() {

        int vehicleIdToCheck;

        // Chooses the id in this order: the selected vehicle, then the first filtered vehicle when
        // nothing is selected, then -1. The -1 value blocks the request below.
        if (selectVehicle == null && !filteredVehicles.isEmpty() && filteredVehicles.get(0) != null) {
            vehicleIdToCheck = filteredVehicles.get(0).getId();
        } else if (selectVehicle != null) {
            vehicleIdToCheck = selectVehicle.getId();
        } else {
            vehicleIdToCheck = -1;
            logger.e(TAG, "No filtered or selected vehicle, cannot check Zaltavia state.");
        }

        // Also needs the new-flow permission. Without it, or without an id, only a warning is
        // logged.
        if (userHasNewZaltaviaPermission && vehicleIdToCheck != -1) {
            final int finalVehicleIdToCheck = vehicleIdToCheck;

            Call<List<MobilizationStatusResponse>> zaltaviaStatusForSelectedVehicleCall = mobilizationCoordinatorInstance.getMobilizationHistory(vehicleIdToCheck);

            zaltaviaStatusForSelectedVehicleCall.enqueue(new Callback<List<MobilizationStatusResponse>>() {
                @Override
                public void onResponse(Call<List<MobilizationStatusResponse>> call,
                                       Response<List<MobilizationStatusResponse>> response) {
                    logger.d(TAG, "onResponse");

                    if (controlledView != null) {
                        if (response.isSuccessful() && response.body() != null) {
                            //empty history
                            if (response.body().isEmpty()) {
                                logger.d(TAG, "Zaltavia Request History is empty.");
                                controlledView.hideZaltaviaRequestProgress();
                                controlledView.hideCancelRequestView();

                            } else { //request history data found
                                // The cache is keyed by the fetched id, but
                                // checkZaltaviaRequestStatus reads the selected vehicle.
                                // When the first filtered vehicle was used, nothing is selected
                                // and the UI stays unchanged.
                                updateLastKnownMobilizationStatus(finalVehicleIdToCheck, response.body());
                                checkZaltaviaRequestStatus();
                            }
                        } else {
                            // A failed or bodiless response is tracked with its code. Only 404
                            // changes the UI; other codes leave it as it was.
                            managerAppZaltaviaTracker.logZaltaviaNewBusinessGetHistoryFailed(response.code());
                            logger.e(TAG, "Request Failed with Error code: " +
                                    response.code());
                            // 404 Not Found
                            if (404 == response.code()) {
                                controlledView.hideZaltaviaRequestProgress();
                                controlledView.hideCancelRequestView();
                            }
                        }
                    } else {
                        logger.e(TAG, "View Is null. Discarding view update.");
                    }
                }

                @Override
                public void onFailure(Call<List<MobilizationStatusResponse>> call, Throwable t) {
                    // A transport failure is tracked and logged only, and the view is left
                    // unchanged.
                    managerAppZaltaviaTracker.logZaltaviaNewBusinessGetHistoryFailed();
                    logger.e(TAG, "onFailure", t);
                }
            });
        } else {
            logger.w(TAG, "New Zaltavia Flow Permission not found. " +
                    "Cannot update Zaltavia Status of a vehicle.");
        }
    }

    /**
     * Checks the tap type and acts accordingly:
     * - If single tap (1), selects the vehicle and opens or closes the vehicle details view
     * - If double tap (2), selects the vehicle and shows the landscape vehicle details
     *
     * @param vehicle to react to therefore act upon
     * @param tapType that has been registered
     */
    void onVehicleMarkerClicked(Vehicle vehicle, int tapType) {
        //should only care about valid vehicles, silently ignore otherwise
        if (vehicle != null) {
            // Tap types other than 1 and 2 are ignored.
            if (tapType == 1) {
                selectVehicle = vehicle;
                // The EXPANDED branch closes the view and recenters, but the panel state stays
                // EXPANDED here. It changes only through updateVehicleDetailsPanelState.
                switch (vehicleDetailsPanelState) {
                    case COLLAPSED:
                        // The state is set before the status check because the refresh renders
                        // history, cancel options and the map fit only while EXPANDED.
                        updateVehicleDetailsPanelState(VehicleDetailViewStatus.EXPANDED);

                        if (selectVehicle.supportsZaltaviaNewBiz()) {
                            checkZaltaviaRequestStatus();
                        }

                        updateVehicleDetails(selectVehicle);
                        controlledView.attemptLoadingStreetViewThumbnail();
                        break;

                    case EXPANDED:
                        //close the details view and recenter the vehicle
                        controlledView.closeVehicleDetailsView();
                        controlledView.centerVehicleMarkerInMap();
                        break;

                    default:
                        logger.d(TAG, "Unsupported Vehicle Details View State");
                        break;
                }
            } else if (tapType == 2) {
                // A double tap always expands, whatever the current panel state, and it also runs
                // the status check and detail render.
                selectVehicle = vehicle;
                controlledView.showLandscapeVehicleDetails();
                updateVehicleDetailsPanelState(VehicleDetailViewStatus.EXPANDED);
                if (selectVehicle.supportsZaltaviaNewBiz()) {
                    checkZaltaviaRequestStatus();
                }

                updateVehicleDetails(selectVehicle);
                controlledView.attemptLoadingStreetViewThumbnail();
            }
        }
    }

    /**
     * The only writer of the panel state after its initial COLLAPSED value. Callers use it to
     * record a collapse.
     */
    void updateVehicleDetailsPanelState(final VehicleDetailViewStatus state) {
        this.vehicleDetailsPanelState = state;
        logger.d(TAG, "Updated Vehicle Details View to " + state);
    }
}
