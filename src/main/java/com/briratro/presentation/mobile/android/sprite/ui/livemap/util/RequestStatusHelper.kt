/*
 * Holds the mobilization status history last fetched for one vehicle and answers questions about
 * it. updateLastKnownMobilizationStatus stores the list and pairs the vehicle id with the newest
 * entry's statusGroupId. Most queries first compare their vehicle id with that pair and answer
 * false or null for any other vehicle. A separate set of vehicle ids backs the cancel-failure
 * methods.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap.util

import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object RequestStatusHelper {
    /**
     * Ids are added by cancelRequestFailedForVehicle and removed by
     * vehicleRequestCannotBeCanceled; duplicates collapse, so one removal clears an id.
     */
    private val canceledVehicleZaltaviaRequests: MutableSet<Int> = mutableSetOf()
    /**
     * Starts as vehicle -1 with group 0, which matches none of the ZaltaviaRequestStatusGroup
     * constants.
     */
    private var currentVehicleLastZaltaviaState = Pair(-1, 0)
    /**
     * Reading this before the first updateLastKnownMobilizationStatus throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentZaltaviaRequestsData: List<MobilizationStatusResponse>

    /**
     *  A request is in progress while the last status group of the vehicle is
     *  sent/created or pending, and it has not been canceled.
     */
    @JvmStatic
    fun vehicleHasRequestInProgress(vehicleId: Int): Boolean {
        val zaltaviaRequestInProgress =
                currentVehicleLastZaltaviaState.second == ZaltaviaRequestStatusGroup.REQUEST_PENDING || currentVehicleLastZaltaviaState.second == ZaltaviaRequestStatusGroup.REQUEST_SENT_OR_CREATED
        val zaltaviaRequestSuccessfullyCanceled =
                currentVehicleLastZaltaviaState.second == ZaltaviaRequestStatusGroup.REQUEST_CANCELED

        return currentVehicleLastZaltaviaState.first == vehicleId && zaltaviaRequestInProgress && !zaltaviaRequestSuccessfullyCanceled
    }

    @JvmStatic
    fun updateLastKnownMobilizationStatus(vehicleId: Int, responseStatusHistory: List<MobilizationStatusResponse>) {
        currentZaltaviaRequestsData = responseStatusHistory
        // last() throws NoSuchElementException on an empty list; for example, groups [1, 3, 5] for
        // vehicle 7 store (7, 5).
        currentVehicleLastZaltaviaState = Pair(vehicleId, responseStatusHistory.last().statusGroupId)
    }

    @JvmStatic
    fun getLastRetrievedMobilizationStatusForVehicle(vehicleId: Int): List<MobilizationStatusResponse>? =
            if (vehicleId == currentVehicleLastZaltaviaState.first) currentZaltaviaRequestsData else null

    @JvmStatic
    fun vehicleIsImmobilized(vehicleId: Int): Boolean =
            vehicleId == currentVehicleLastZaltaviaState.first && !currentZaltaviaRequestsData.last().isMobilized

    @JvmStatic
    fun lastRetrievedMobilizationStatusWasYesterday(vehicleId: Int): Boolean {
        val lastRetrievedMobilizationStatus = getLastRetrievedMobilizationStatusForVehicle(vehicleId)
        return lastRetrievedMobilizationStatus?.let { dateIsMoreThan24Hours(it.last().createdDate) } ?: false
    }

    private fun dateIsMoreThan24Hours(createdDate: String): Boolean {
        // Parses createdDate as an ISO-8601 instant and is true only when it lies more than 24
        // hours before now, not by calendar day.
        return DateTime(createdDate).isBefore(DateTime.now(DateTimeZone.UTC).minusHours(24))
    }

    @JvmStatic
    fun lastRetrievedMobilizationStatusWasAnErrorOrAReMobilization(vehicleId: Int): Boolean {
        var zaltaviaRequestFailed = currentVehicleLastZaltaviaState.second == ZaltaviaRequestStatusGroup.REQUEST_FAILED
        // Since && binds before ||, the result is failed or (success and newest entry mobilized);
        // for example, state (7, 5) with isMobilized true gives true for vehicle 7.
        val lastIsMobilized = !vehicleIsImmobilized(vehicleId)

        // This is to make sure that if any of the 3 request made, if the last is mobilized, everything that was a success, was a re-mobilization request
        zaltaviaRequestFailed =
                zaltaviaRequestFailed || currentVehicleLastZaltaviaState.second == ZaltaviaRequestStatusGroup.REQUEST_SUCCESS && lastIsMobilized

        return currentVehicleLastZaltaviaState.first == vehicleId && zaltaviaRequestFailed
    }

    @JvmStatic
    fun vehicleRequestAlreadyFailedToCancel(vehicleId: Int): Boolean = canceledVehicleZaltaviaRequests.contains(vehicleId)

    @JvmStatic
    fun cancelRequestFailedForVehicle(vehicleId: Int) {
        canceledVehicleZaltaviaRequests.add(vehicleId)
    }

    @JvmStatic
    fun vehicleRequestCannotBeCanceled(vehicleId: Int) {
        canceledVehicleZaltaviaRequests.remove(vehicleId)
    }

    @JvmStatic
    fun lastRetrievedMobilizationStatusIsVTUAsleep(): Boolean {
        // Uses only the first response whatever the vehicle, takes its newest history entry by
        // createdDate and compares its statusId; an empty list or a null or empty history gives
        // false.
        return currentZaltaviaRequestsData.firstOrNull()?.history?.maxByOrNull { it.createdDate }
            ?.statusId == ZaltaviaRequestStatus.REQUEST_VTU_ASLEEP
    }
}
