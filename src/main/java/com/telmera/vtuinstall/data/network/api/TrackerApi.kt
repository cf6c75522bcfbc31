/*
 * Declares endpoints for tracker units. They look a unit up by ESN, activate it, replace or
 * transfer it, update a vehicle's profile, fetch a vehicle's plot and download images. Every path
 * starts with a slash, so Retrofit resolves it from the host root and drops any path in the base
 * URL. Return types are unwrapped, so a non-2xx response ends the Single with an error instead of
 * a value.
 */
package com.telmera.vtuinstall.data.network.api

import com.telmera.vtuinstall.data.model.api.VtuPlot
import com.telmera.vtuinstall.data.model.api.tracker.ActivationResponse
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.data.model.api.tracker.error.ActivateTrackerPayload
import com.telmera.vtuinstall.data.model.api.vehicleprofile.Swap
import com.telmera.vtuinstall.data.model.api.vehicleprofile.VehicleProfile
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

private const val DEVICE_TYPE_ENDPOINT = "/installs/api/v2/tracker"
private const val ACTIVATE_DEVICE_ENDPOINT = "/installs/api/v2/tracker/{esn}/activate"
private const val REPLACE_DEVICE = "/installs/api/v1/Install/tracker/{esn}/replace"
private const val TRANSFER_DEVICE = "/installs/api/v1/Install/tracker/{esn}/transfer"
private const val VTU_PROFILE = "/installs/api/v1/install/tracker/{vehicleImei}"
private const val PLOT = "/installs/api/v2/Vehicle/{vehicleId}/Tracker/Plot"
private const val ESN_PATH = "esn"
private const val ESN_ARRAY_PATH = "esns"
private const val VEHICLE_ID = "vehicleId"
private const val TARGET_VEHICLE_ID = "targetVehicleId"

interface TrackerApi {

    /**
     * Because encoded is true, the esns value is sent without percent-encoding, so characters such
     * as commas stay literal and the caller must escape anything unsafe. A null vehicleId leaves
     * targetVehicleId out of the query entirely.
     */
    @GET(DEVICE_TYPE_ENDPOINT)
    fun getVtuInfo(
        @Query(value = ESN_ARRAY_PATH, encoded = true) esn: String,
        @Query(TARGET_VEHICLE_ID) vehicleId: Long? = null
    ): Single<TrackerResponse>

    /**
     * The ESN goes into the path, and the payload is sent as the JSON body.
     */
    @POST(ACTIVATE_DEVICE_ENDPOINT)
    fun activateDevice(
        @Path(ESN_PATH) esn: Long,
        @Body activatePayload: ActivateTrackerPayload,
    ): Single<ActivationResponse>

    @PUT(REPLACE_DEVICE)
    fun replaceVtu(
        @Path(value = ESN_PATH) esn: Long,
        @Body requestBody: Swap.Request,
    ): Single<Swap.Response>

    /**
     * Uses the same Swap request and response types as replaceVtu and differs only in the path.
     */
    @PUT(TRANSFER_DEVICE)
    fun transferVtu(
        @Path(value = ESN_PATH) esn: Long,
        @Body requestBody: Swap.Request,
    ): Single<Swap.Response>

    /**
     * The vehicleImei placeholder is filled from the parameter named vehicleId. The raw
     * ResponseBody is returned and should be closed once it has been read.
     */
    @POST(VTU_PROFILE)
    fun updateVtuProfile(
        @Path("vehicleImei") vehicleId: Long,
        @Body requestBody: VehicleProfile.Request,
    ): Single<ResponseBody>

    @GET(PLOT)
    fun getVtuPlot(
        @Path(VEHICLE_ID) vehicleId: Long
    ): Single<VtuPlot.Response>

    /**
     * An absolute url replaces the base URL completely, while a relative one is resolved against
     * it.
     */
    @GET
    fun getVehicleImage(
        @Url url: String
    ): Single<ResponseBody>
}
