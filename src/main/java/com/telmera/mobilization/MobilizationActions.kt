package com.telmera.mobilization

import android.app.Activity
import com.telmera.mobilization.service.zaltavia.MobilizationStatusResponse
import retrofit2.Call

/**
 * Data calls return a Retrofit Call that does nothing until the caller executes or enqueues it.
 * Every method, including the UI flows, rejects a vehicleId of zero or below with
 * IllegalArgumentException. reasonForZaltavia is passed through as given, with no range
 * check. The flow methods start an activity from the given activity and return nothing, so any
 * outcome is reported inside the flow, not to the caller.
 */
interface MobilizationActions {

    /**
     * Calls data-source to execute immobilize request for a vehicle
     *
     * @param vehicleId the id of the vehicle to immobilize
     *
     * @throws [IllegalArgumentException] if vehicleId is not greater than zero
     */
    fun immobilize(vehicleId: Int, reasonForZaltavia: Int): Call<Void>

    /**
     * Calls data-source to cancel an In-Progress zaltavia request
     *
     * @param vehicleId the id of the vehicle to cancel zaltavia
     *
     * @throws [IllegalArgumentException] if vehicleId is not greater than zero
     */
    fun cancelZaltavia(vehicleId: Int): Call<Void>

    /**
     * Calls data-source to execute remobilize request for a vehicle
     *
     * @param vehicleId the id of the vehicle to remobilize
     *
     * @throws [IllegalArgumentException] if vehicleId is not greater than zero
     */
    fun reMobilize(vehicleId: Int): Call<Void>

    /**
     * Get mobilization history for specified vehicle
     *
     * @param vehicleId the id of the vehicle to get mobilization history for
     *
     * @throws [IllegalArgumentException] if vehicleId is not greater than zero
     */
    fun getMobilizationHistory(vehicleId: Int): Call<List<MobilizationStatusResponse>>

    // UI FLOWS

    /**
     * Launch the zaltavia flow for a specified vehicle
     *
     * @param isInPrivacy does the vehicle need to take the privacy setting into account for the zaltavia request?
     * @param vehicleId the id of the vehicle to immobilize
     * @param activity the activity required to add the flow to the view hierarchy
     *
     * @throws [IllegalArgumentException] if vehicleId is not greater than zero
     */
    fun startZaltaviaFlow(
        vehicleId: Int,
        isInPrivacy: Boolean,
        activity: Activity
    )

    /**
     * Launch the re-mobilization flow for a specified vehicle
     *
     * @param isInPrivacy does the vehicle need to take the privacy setting into account for the zaltavia request?
     * @param vehicleId the id of the vehicle to re-mobilize
     * @param activity the activity required to add the flow to the view hierarchy
     *
     * @throws [IllegalArgumentException] if vehicleId is not greater than zero
     */
    fun startReMobilizationFlow(
        vehicleId: Int,
        isInPrivacy: Boolean,
        activity: Activity
    )
}
